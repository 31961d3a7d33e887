/*
 * Declares a graph that draws on ApplicationComponent's exposed bindings plus HomeModule to fill a
 * HomeFragment's injected members.
 */
package rs.comit.news.dagger.component;

import dagger.Component;

import rs.comit.news.dagger.module.HomeModule;
import rs.comit.news.homePage.HomeFragment;

@Component(dependencies = ApplicationComponent.class, modules = {HomeModule.class})
public interface HomeComponent {
    void inject(HomeFragment homeFragment);
}
