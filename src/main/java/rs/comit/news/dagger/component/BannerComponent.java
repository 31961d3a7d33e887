/*
 * Declares a component that depends on ApplicationComponent, uses BannerModule, and fills the
 * injected fields of SponsorsAndPartnersActivity.
 */
package rs.comit.news.dagger.component;

import dagger.Component;

import rs.comit.news.dagger.module.BannerModule;
import rs.comit.news.settings.sponsorsAndPartners.SponsorsAndPartnersActivity;

@Component(dependencies = {ApplicationComponent.class}, modules = {BannerModule.class})
public interface BannerComponent {

    void inject(SponsorsAndPartnersActivity sponsorsAndPartnersActivity);
}
