/*
 * Declares a component that depends on ApplicationComponent, uses CategoryPageModule, and fills
 * NewsFragment's injected fields.
 */
package rs.comit.news.dagger.component;

import dagger.Component;

import rs.comit.news.categoryPage.NewsFragment;
import rs.comit.news.dagger.module.CategoryPageModule;

@Component(dependencies = {ApplicationComponent.class}, modules = {CategoryPageModule.class})
public interface CategoryPageComponent {

    void inject(NewsFragment newsFragment);
}
