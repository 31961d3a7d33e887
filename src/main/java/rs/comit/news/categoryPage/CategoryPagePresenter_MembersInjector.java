/*
 * Fills the injected fields of a CategoryPagePresenter that already exists. injectMembers takes
 * one value from each of seven providers: view and context go through
 * BasePresenter_MembersInjector, and the other five go through the static setters here, which
 * write the presenter's fields directly. CategoryPagePresenter_Factory calls the same static
 * setters, so both construction paths assign the same fields in the same order.
 */
package rs.comit.news.categoryPage;

import android.content.Context;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;

public final class CategoryPagePresenter_MembersInjector implements MembersInjector<CategoryPagePresenter> {
  private final Provider<CategoryPageView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> newsTypeProvider;

  private final Provider<ArrayList<BaseNews>> baseNewsListProvider;

  private final Provider<ArrayList<News>> newsListProvider;

  private final Provider<NewsService> newsServiceProvider;

  private final Provider<BannerService> bannerServiceProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public CategoryPagePresenter_MembersInjector(Provider<CategoryPageView> viewProvider,
      Provider<Context> contextProvider, Provider<String> newsTypeProvider,
      Provider<ArrayList<BaseNews>> baseNewsListProvider,
      Provider<ArrayList<News>> newsListProvider, Provider<NewsService> newsServiceProvider,
      Provider<BannerService> bannerServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.newsTypeProvider = newsTypeProvider;
    this.baseNewsListProvider = baseNewsListProvider;
    this.newsListProvider = newsListProvider;
    this.newsServiceProvider = newsServiceProvider;
    this.bannerServiceProvider = bannerServiceProvider;
  }

  public static MembersInjector<CategoryPagePresenter> create(
      Provider<CategoryPageView> viewProvider, Provider<Context> contextProvider,
      Provider<String> newsTypeProvider, Provider<ArrayList<BaseNews>> baseNewsListProvider,
      Provider<ArrayList<News>> newsListProvider, Provider<NewsService> newsServiceProvider,
      Provider<BannerService> bannerServiceProvider) {
    return new CategoryPagePresenter_MembersInjector(viewProvider, contextProvider, newsTypeProvider, baseNewsListProvider, newsListProvider, newsServiceProvider, bannerServiceProvider);
  }

  @Override
  public void injectMembers(CategoryPagePresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectNewsType(instance, newsTypeProvider.get());
    injectBaseNewsList(instance, baseNewsListProvider.get());
    injectNewsList(instance, newsListProvider.get());
    injectNewsService(instance, newsServiceProvider.get());
    injectBannerService(instance, bannerServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectNewsType(CategoryPagePresenter instance, String newsType) {
    instance.newsType = newsType;
  }

  /**
   * The list is stored by reference, not copied, so any change made through it is seen by every
   * other holder of the same list object.
   */
  public static void injectBaseNewsList(CategoryPagePresenter instance,
      ArrayList<BaseNews> baseNewsList) {
    instance.baseNewsList = baseNewsList;
  }

  /**
   * Same reference rule as the BaseNews list: the presenter keeps the exact object the provider
   * returned.
   */
  public static void injectNewsList(CategoryPagePresenter instance, ArrayList<News> newsList) {
    instance.newsList = newsList;
  }

  /**
   * The services are stored as given, so every call the presenter makes goes to the provider's
   * instance.
   */
  public static void injectNewsService(CategoryPagePresenter instance, NewsService newsService) {
    instance.newsService = newsService;
  }

  public static void injectBannerService(CategoryPagePresenter instance,
      BannerService bannerService) {
    instance.bannerService = bannerService;
  }
}
