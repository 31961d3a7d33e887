/*
 * Fills the injected fields of SingleNewsActivity from three Providers: newsService and
 * singleNewsPresenter, which BaseSingleNewsActivity declares, through that class's injector, and
 * bannerPresenter, declared on SingleNewsActivity, through injectBannerPresenter. Each call to
 * injectMembers asks every Provider for a value, so whether the activity shares instances with
 * others depends on how the Providers are scoped.
 */
package rs.comit.news.singleNews;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.comit.news.apiService.NewsService;
import rs.comit.news.settings.sponsorsAndPartners.BannerPresenter;

public final class SingleNewsActivity_MembersInjector implements MembersInjector<SingleNewsActivity> {
  private final Provider<NewsService> newsServiceProvider;

  private final Provider<SingleNewsPresenter> singleNewsPresenterProvider;

  private final Provider<BannerPresenter> bannerPresenterProvider;

  public SingleNewsActivity_MembersInjector(Provider<NewsService> newsServiceProvider,
      Provider<SingleNewsPresenter> singleNewsPresenterProvider,
      Provider<BannerPresenter> bannerPresenterProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.singleNewsPresenterProvider = singleNewsPresenterProvider;
    this.bannerPresenterProvider = bannerPresenterProvider;
  }

  public static MembersInjector<SingleNewsActivity> create(
      Provider<NewsService> newsServiceProvider,
      Provider<SingleNewsPresenter> singleNewsPresenterProvider,
      Provider<BannerPresenter> bannerPresenterProvider) {
    return new SingleNewsActivity_MembersInjector(newsServiceProvider,
        singleNewsPresenterProvider, bannerPresenterProvider);
  }

  @Override
  public void injectMembers(SingleNewsActivity instance) {
    // Base-class fields are set first, then the subclass field, going from base to derived.
    BaseSingleNewsActivity_MembersInjector.injectNewsService(instance, newsServiceProvider.get());
    BaseSingleNewsActivity_MembersInjector.injectSingleNewsPresenter(instance, singleNewsPresenterProvider.get());
    injectBannerPresenter(instance, bannerPresenterProvider.get());
  }

  public static void injectBannerPresenter(SingleNewsActivity instance,
      BannerPresenter bannerPresenter) {
    // Direct field assignment, which needs bannerPresenter to be non-private and in this package.
    instance.bannerPresenter = bannerPresenter;
  }
}
