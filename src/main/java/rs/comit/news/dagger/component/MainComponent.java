/*
 * Declares a graph combining ApplicationComponent's exposed bindings with MainModule to inject a
 * MainActivity's members.
 */
package rs.comit.news.dagger.component;

import dagger.Component;

import rs.comit.news.dagger.module.MainModule;
import rs.comit.news.main.MainActivity;

@Component(dependencies = ApplicationComponent.class, modules = {MainModule.class})
public interface MainComponent {
    void inject(MainActivity mainActivity);
}
