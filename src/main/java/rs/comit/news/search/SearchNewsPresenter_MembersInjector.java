/*
 * Fills the @Inject fields of an already-built SearchNewsPresenter. injectMembers writes view and
 * context through BasePresenter's injector, then newsList and searchService through its own static
 * methods. The factory calls these same static methods, so both paths set the same four fields in
 * the same order.
 */
package rs.comit.news.search;

import android.content.Context;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.apiService.SearchService;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.SearchNews;

public final class SearchNewsPresenter_MembersInjector
    implements MembersInjector<SearchNewsPresenter> {
  private final Provider<SearchView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<SearchNews>> newsListProvider;

  private final Provider<SearchService> searchServiceProvider;

  public SearchNewsPresenter_MembersInjector(
      Provider<SearchView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<SearchNews>> newsListProvider,
      Provider<SearchService> searchServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.newsListProvider = newsListProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<SearchNewsPresenter> create(
      Provider<SearchView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<SearchNews>> newsListProvider,
      Provider<SearchService> searchServiceProvider) {
    return new SearchNewsPresenter_MembersInjector(
        viewProvider, contextProvider, newsListProvider, searchServiceProvider);
  }

  @Override
  public void injectMembers(SearchNewsPresenter instance) {
    // Inherited fields are filled before the presenter's own fields, the same order the factory
    // uses.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectNewsList(instance, newsListProvider.get());
    injectSearchService(instance, searchServiceProvider.get());
  }

  /**
   * Writes the field directly, which works because this class shares SearchNewsPresenter's
   * package.
   */
  public static void injectNewsList(
      SearchNewsPresenter instance, ArrayList<SearchNews> newsList) {
    instance.newsList = newsList;
  }

  /**
   * Stores the service reference as given; getSearchNews uses it for every request.
   */
  public static void injectSearchService(
      SearchNewsPresenter instance, SearchService searchService) {
    instance.searchService = searchService;
  }
}
