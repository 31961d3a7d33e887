/*
 * Creates a new HomePresenter on each get call: it builds the presenter with its no-argument
 * constructor, then sets the view and context declared in BasePresenter, followed by the
 * presenter's own lists and services, asking each of the seven providers once. The constructor
 * does nothing, so no request can start before every field is set.
 */
package rs.comit.news.homePage;

import android.content.Context;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.apiService.YouTubeService;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<BaseNews>> baseNewsListProvider;

  private final Provider<ArrayList<News>> newsListProvider;

  private final Provider<NewsService> newsServiceProvider;

  private final Provider<BannerService> bannerServiceProvider;

  private final Provider<YouTubeService> youTubeServiceProvider;

  public HomePresenter_Factory(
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

  @Override
  public HomePresenter get() {
    // Fields are set only after construction, so the constructor must not use any of them.
    HomePresenter instance = new HomePresenter();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The base news list reaches the presenter here; it is the same list the fragment gets only if
    // the provider is scoped to return one instance.
    HomePresenter_MembersInjector.injectBaseNewsList(instance, baseNewsListProvider.get());
    HomePresenter_MembersInjector.injectNewsList(instance, newsListProvider.get());
    HomePresenter_MembersInjector.injectNewsService(instance, newsServiceProvider.get());
    HomePresenter_MembersInjector.injectBannerService(instance, bannerServiceProvider.get());
    HomePresenter_MembersInjector.injectYouTubeService(instance, youTubeServiceProvider.get());
    return instance;
  }

  /**
   * Static entry that wires the factory with providers; it only stores them and calls none.
   */
  public static Factory<HomePresenter> create(
      Provider<HomeView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<BaseNews>> baseNewsListProvider,
      Provider<ArrayList<News>> newsListProvider,
      Provider<NewsService> newsServiceProvider,
      Provider<BannerService> bannerServiceProvider,
      Provider<YouTubeService> youTubeServiceProvider) {
    return new HomePresenter_Factory(
        viewProvider,
        contextProvider,
        baseNewsListProvider,
        newsListProvider,
        newsServiceProvider,
        bannerServiceProvider,
        youTubeServiceProvider);
  }

  /**
   * Builds a presenter with no fields set, so its view, lists and services stay null until
   * injected.
   */
  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
