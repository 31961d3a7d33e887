/*
 * Sets the injected fields of an already built HomePresenter from seven providers. The constructor
 * and create only store the providers; injectMembers then asks each provider for a value in a
 * fixed order and writes it into the presenter. The view and context go through
 * BasePresenter_MembersInjector, and the two lists and three services go through this class's
 * static setters. Those setters assign the fields directly, so the fields must stay visible to
 * this package.
 */
package rs.comit.news.homePage;

import android.content.Context;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.apiService.YouTubeService;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;

/**
 * Fills an existing HomePresenter: the BasePresenter fields first, then its own.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  /**
   * Supplies the view the presenter reports to; it lands in BasePresenter's view field.
   */
  private final Provider<HomeView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<BaseNews>> baseNewsListProvider;

  private final Provider<ArrayList<News>> newsListProvider;

  private final Provider<NewsService> newsServiceProvider;

  private final Provider<BannerService> bannerServiceProvider;

  private final Provider<YouTubeService> youTubeServiceProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public HomePresenter_MembersInjector(
      Provider<HomeView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<BaseNews>> baseNewsListProvider,
      Provider<ArrayList<News>> newsListProvider,
      Provider<NewsService> newsServiceProvider,
      Provider<BannerService> bannerServiceProvider,
      Provider<YouTubeService> youTubeServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.baseNewsListProvider = baseNewsListProvider;
    this.newsListProvider = newsListProvider;
    this.newsServiceProvider = newsServiceProvider;
    this.bannerServiceProvider = bannerServiceProvider;
    this.youTubeServiceProvider = youTubeServiceProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<HomeView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<BaseNews>> baseNewsListProvider,
      Provider<ArrayList<News>> newsListProvider,
      Provider<NewsService> newsServiceProvider,
      Provider<BannerService> bannerServiceProvider,
      Provider<YouTubeService> youTubeServiceProvider) {
    return new HomePresenter_MembersInjector(
        viewProvider,
        contextProvider,
        baseNewsListProvider,
        newsListProvider,
        newsServiceProvider,
        bannerServiceProvider,
        youTubeServiceProvider);
  }

  /**
   * Every get call happens here, once per presenter being filled.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    // Superclass fields are set first, then HomePresenter's own.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectBaseNewsList(instance, baseNewsListProvider.get());
    injectNewsList(instance, newsListProvider.get());
    injectNewsService(instance, newsServiceProvider.get());
    injectBannerService(instance, bannerServiceProvider.get());
    injectYouTubeService(instance, youTubeServiceProvider.get());
  }

  /**
   * Stores the list passed in as it is, replacing whatever the field held before.
   */
  public static void injectBaseNewsList(HomePresenter instance, ArrayList<BaseNews> baseNewsList) {
    instance.baseNewsList = baseNewsList;
  }

  public static void injectNewsList(HomePresenter instance, ArrayList<News> newsList) {
    instance.newsList = newsList;
  }

  public static void injectNewsService(HomePresenter instance, NewsService newsService) {
    instance.newsService = newsService;
  }

  public static void injectBannerService(HomePresenter instance, BannerService bannerService) {
    instance.bannerService = bannerService;
  }

  public static void injectYouTubeService(HomePresenter instance, YouTubeService youTubeService) {
    instance.youTubeService = youTubeService;
  }
}
