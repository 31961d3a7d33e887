/*
 * Sets the view, context and newsService fields of an already built SingleNewsPresenter from three
 * Providers, asking each Provider for a value on every injectMembers call.
 */
package rs.comit.news.singleNews;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.comit.news.apiService.NewsService;
import rs.comit.news.main.BasePresenter_MembersInjector;

public final class SingleNewsPresenter_MembersInjector implements MembersInjector<SingleNewsPresenter> {
  private final Provider<SingleView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NewsService> newsServiceProvider;

  public SingleNewsPresenter_MembersInjector(Provider<SingleView> viewProvider,
      Provider<Context> contextProvider, Provider<NewsService> newsServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.newsServiceProvider = newsServiceProvider;
  }

  public static MembersInjector<SingleNewsPresenter> create(Provider<SingleView> viewProvider,
      Provider<Context> contextProvider, Provider<NewsService> newsServiceProvider) {
    return new SingleNewsPresenter_MembersInjector(viewProvider, contextProvider, newsServiceProvider);
  }

  @Override
  public void injectMembers(SingleNewsPresenter instance) {
    // BasePresenter fields go first, then newsService, the same order the factory uses.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectNewsService(instance, newsServiceProvider.get());
  }

  /**
   * Static so the factory can set newsService on a new instance without an injector object; the
   * field must be visible in this package.
   */
  public static void injectNewsService(SingleNewsPresenter instance, NewsService newsService) {
    instance.newsService = newsService;
  }
}
