/*
 * Fills the three @Inject fields of a HomeFragment from providers. injectMembers asks each
 * provider once per call, in the order news list, base news list, presenter, and assigns the
 * package-private fields directly, which is why those fields are not private; the static setters
 * let a component set one field at a time.
 */
package rs.comit.news.homePage;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ArrayList<News>> newsListProvider;

  private final Provider<ArrayList<BaseNews>> baseNewsListProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<ArrayList<News>> newsListProvider,
      Provider<ArrayList<BaseNews>> baseNewsListProvider,
      Provider<HomePresenter> homePresenterProvider) {
    this.newsListProvider = newsListProvider;
    this.baseNewsListProvider = baseNewsListProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ArrayList<News>> newsListProvider,
      Provider<ArrayList<BaseNews>> baseNewsListProvider,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(
        newsListProvider, baseNewsListProvider, homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Whether the lists given to the fragment are the same instances the presenter receives
    // depends on how the providers are scoped, not on this class.
    injectNewsList(instance, newsListProvider.get());
    injectBaseNewsList(instance, baseNewsListProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  public static void injectNewsList(HomeFragment instance, ArrayList<News> newsList) {
    instance.newsList = newsList;
  }

  public static void injectBaseNewsList(HomeFragment instance, ArrayList<BaseNews> baseNewsList) {
    instance.baseNewsList = baseNewsList;
  }

  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
