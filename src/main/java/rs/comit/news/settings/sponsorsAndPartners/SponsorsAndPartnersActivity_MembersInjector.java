/*
 * Sets the activity's bannerPresenter field from a provider. injectMembers asks the provider for a
 * presenter each time it runs, and the static setter assigns the package-level field directly.
 */
package rs.comit.news.settings.sponsorsAndPartners;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorsAndPartnersActivity_MembersInjector implements MembersInjector<SponsorsAndPartnersActivity> {
  private final Provider<BannerPresenter> bannerPresenterProvider;

  public SponsorsAndPartnersActivity_MembersInjector(
      Provider<BannerPresenter> bannerPresenterProvider) {
    this.bannerPresenterProvider = bannerPresenterProvider;
  }

  public static MembersInjector<SponsorsAndPartnersActivity> create(
      Provider<BannerPresenter> bannerPresenterProvider) {
    return new SponsorsAndPartnersActivity_MembersInjector(bannerPresenterProvider);
  }

  @Override
  public void injectMembers(SponsorsAndPartnersActivity instance) {
    injectBannerPresenter(instance, bannerPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must run before anything in the activity reads
   * bannerPresenter.
   */
  public static void injectBannerPresenter(SponsorsAndPartnersActivity instance,
      BannerPresenter bannerPresenter) {
    instance.bannerPresenter = bannerPresenter;
  }
}
