/*
 * Assigns SearchActivity's two @Inject fields from providers. injectMembers asks each provider for
 * a value and writes it straight into the field, newsList first and then searchNewsPresenter. The
 * static inject methods make the same assignments one at a time and rely on package access,
 * because the fields are package-private.
 */
package rs.comit.news.search;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.model.SearchNews;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ArrayList<SearchNews>> newsListProvider;

  private final Provider<SearchNewsPresenter> searchNewsPresenterProvider;

  public SearchActivity_MembersInjector(
      Provider<ArrayList<SearchNews>> newsListProvider,
      Provider<SearchNewsPresenter> searchNewsPresenterProvider) {
    this.newsListProvider = newsListProvider;
    this.searchNewsPresenterProvider = searchNewsPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ArrayList<SearchNews>> newsListProvider,
      Provider<SearchNewsPresenter> searchNewsPresenterProvider) {
    return new SearchActivity_MembersInjector(newsListProvider, searchNewsPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each call asks the providers again, so whether the values are new or shared depends on how
    // each provider is scoped.
    injectNewsList(instance, newsListProvider.get());
    injectSearchNewsPresenter(instance, searchNewsPresenterProvider.get());
  }

  public static void injectNewsList(SearchActivity instance, ArrayList<SearchNews> newsList) {
    instance.newsList = newsList;
  }

  public static void injectSearchNewsPresenter(
      SearchActivity instance, SearchNewsPresenter searchNewsPresenter) {
    instance.searchNewsPresenter = searchNewsPresenter;
  }
}
