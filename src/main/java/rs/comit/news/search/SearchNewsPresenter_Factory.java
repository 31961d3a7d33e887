/*
 * Creates SearchNewsPresenter instances for injection. get builds one with the no-argument
 * constructor and then fills its fields from four providers: first the view and context inherited
 * from BasePresenter, then newsList and searchService. create and newSearchNewsPresenter are
 * static shortcuts for the same construction.
 */
package rs.comit.news.search;

import android.content.Context;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.apiService.SearchService;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.SearchNews;

public final class SearchNewsPresenter_Factory implements Factory<SearchNewsPresenter> {
  private final Provider<SearchView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<SearchNews>> newsListProvider;

  private final Provider<SearchService> searchServiceProvider;

  public SearchNewsPresenter_Factory(
      Provider<SearchView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<SearchNews>> newsListProvider,
      Provider<SearchService> searchServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.newsListProvider = newsListProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchNewsPresenter get() {
    // Fields are set only after construction, so the constructor must not use view, context,
    // newsList or searchService, which are all null at that point.
    SearchNewsPresenter instance = newSearchNewsPresenter();
    // Every get call asks each provider again, so each new presenter receives whatever instance
    // the provider returns at that moment.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SearchNewsPresenter_MembersInjector.injectNewsList(instance, newsListProvider.get());
    SearchNewsPresenter_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
    return instance;
  }

  public static Factory<SearchNewsPresenter> create(
      Provider<SearchView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<SearchNews>> newsListProvider,
      Provider<SearchService> searchServiceProvider) {
    return new SearchNewsPresenter_Factory(
        viewProvider, contextProvider, newsListProvider, searchServiceProvider);
  }

  public static SearchNewsPresenter newSearchNewsPresenter() {
    return new SearchNewsPresenter();
  }
}
