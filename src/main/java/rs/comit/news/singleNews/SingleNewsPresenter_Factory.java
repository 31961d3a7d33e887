/*
 * Builds a fresh SingleNewsPresenter on every get call: it constructs the presenter with the
 * no-argument constructor and then sets view, context and newsService from the three Providers,
 * the first two through the BasePresenter injector. create and newSingleNewsPresenter are static
 * entry points for callers that hold the Providers or need a bare instance.
 */
package rs.comit.news.singleNews;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.comit.news.apiService.NewsService;
import rs.comit.news.main.BasePresenter_MembersInjector;

public final class SingleNewsPresenter_Factory implements Factory<SingleNewsPresenter> {
  private final Provider<SingleView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NewsService> newsServiceProvider;

  public SingleNewsPresenter_Factory(Provider<SingleView> viewProvider,
      Provider<Context> contextProvider, Provider<NewsService> newsServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public SingleNewsPresenter get() {
    // The instance is created before any field is set, so nothing in the constructor can use view,
    // context or newsService.
    SingleNewsPresenter instance = newSingleNewsPresenter();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SingleNewsPresenter_MembersInjector.injectNewsService(instance, newsServiceProvider.get());
    return instance;
  }

  public static Factory<SingleNewsPresenter> create(Provider<SingleView> viewProvider,
      Provider<Context> contextProvider, Provider<NewsService> newsServiceProvider) {
    return new SingleNewsPresenter_Factory(viewProvider, contextProvider, newsServiceProvider);
  }

  public static SingleNewsPresenter newSingleNewsPresenter() {
    return new SingleNewsPresenter();
  }
}
