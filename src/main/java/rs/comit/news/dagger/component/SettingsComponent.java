/*
 * Declares a graph that injects a SettingsActivity from FcmModule bindings plus those
 * ApplicationComponent exposes.
 */
package rs.comit.news.dagger.component;

import dagger.Component;

import rs.comit.news.dagger.module.FcmModule;
import rs.comit.news.settings.SettingsActivity;

@Component(dependencies = ApplicationComponent.class, modules = {FcmModule.class})
public interface SettingsComponent {
    void inject(SettingsActivity settingsActivity);
}
