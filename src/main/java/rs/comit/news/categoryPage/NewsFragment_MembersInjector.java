/*
 * Assigns the fragment's three injected fields: the News list, the BaseNews list that the adapter
 * shows, and the presenter. injectMembers fetches one value from each provider and passes it to
 * the matching static setter. Each setter writes its field directly, with no copy or null check,
 * so the fragment shares whatever object its provider returns.
 */
package rs.comit.news.categoryPage;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<ArrayList<News>> newsListProvider;

  private final Provider<ArrayList<BaseNews>> baseNewsListProvider;

  private final Provider<CategoryPagePresenter> categoryPagePresenterProvider;

  public NewsFragment_MembersInjector(Provider<ArrayList<News>> newsListProvider,
      Provider<ArrayList<BaseNews>> baseNewsListProvider,
      Provider<CategoryPagePresenter> categoryPagePresenterProvider) {
    this.newsListProvider = newsListProvider;
    this.baseNewsListProvider = baseNewsListProvider;
    this.categoryPagePresenterProvider = categoryPagePresenterProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<ArrayList<News>> newsListProvider,
      Provider<ArrayList<BaseNews>> baseNewsListProvider,
      Provider<CategoryPagePresenter> categoryPagePresenterProvider) {
    return new NewsFragment_MembersInjector(newsListProvider, baseNewsListProvider, categoryPagePresenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectNewsList(instance, newsListProvider.get());
    injectBaseNewsList(instance, baseNewsListProvider.get());
    injectCategoryPagePresenter(instance, categoryPagePresenterProvider.get());
  }

  public static void injectNewsList(NewsFragment instance, ArrayList<News> newsList) {
    instance.newsList = newsList;
  }

  public static void injectBaseNewsList(NewsFragment instance, ArrayList<BaseNews> baseNewsList) {
    instance.baseNewsList = baseNewsList;
  }

  public static void injectCategoryPagePresenter(NewsFragment instance,
      CategoryPagePresenter categoryPagePresenter) {
    instance.categoryPagePresenter = categoryPagePresenter;
  }
}
