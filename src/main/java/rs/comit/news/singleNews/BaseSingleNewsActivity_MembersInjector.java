/*
 * Fills the two injected fields of BaseSingleNewsActivity. create only wraps the two providers.
 * injectMembers then takes a fresh value from each provider on every call and assigns newsService
 * first, then singleNewsPresenter. The static inject methods set a single field directly.
 */
package rs.comit.news.singleNews;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.comit.news.apiService.NewsService;

public final class BaseSingleNewsActivity_MembersInjector implements MembersInjector<BaseSingleNewsActivity> {
  private final Provider<NewsService> newsServiceProvider;

  private final Provider<SingleNewsPresenter> singleNewsPresenterProvider;

  public BaseSingleNewsActivity_MembersInjector(Provider<NewsService> newsServiceProvider,
      Provider<SingleNewsPresenter> singleNewsPresenterProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.singleNewsPresenterProvider = singleNewsPresenterProvider;
  }

  public static MembersInjector<BaseSingleNewsActivity> create(
      Provider<NewsService> newsServiceProvider,
      Provider<SingleNewsPresenter> singleNewsPresenterProvider) {
    return new BaseSingleNewsActivity_MembersInjector(newsServiceProvider, singleNewsPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSingleNewsActivity instance) {
    // Both fields are assigned by direct access, which works because neither is private and this
    // class is in the same package.
    injectNewsService(instance, newsServiceProvider.get());
    injectSingleNewsPresenter(instance, singleNewsPresenterProvider.get());
  }

  public static void injectNewsService(BaseSingleNewsActivity instance, NewsService newsService) {
    instance.newsService = newsService;
  }

  public static void injectSingleNewsPresenter(BaseSingleNewsActivity instance,
      SingleNewsPresenter singleNewsPresenter) {
    instance.singleNewsPresenter = singleNewsPresenter;
  }
}
