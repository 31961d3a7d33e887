/*
 * Builds a fully injected CategoryPagePresenter on each get() call. The constructor keeps seven
 * providers, and get() creates a new presenter through the no-argument constructor and then
 * assigns its fields. The view and context are assigned through BasePresenter_MembersInjector. The
 * news type, both lists and both services are assigned through the static setters of
 * CategoryPagePresenter_MembersInjector, so this class holds no field-writing logic of its own.
 */
package rs.comit.news.categoryPage;

import android.content.Context;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;

public final class CategoryPagePresenter_Factory implements Factory<CategoryPagePresenter> {
  private final Provider<CategoryPageView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> newsTypeProvider;

  private final Provider<ArrayList<BaseNews>> baseNewsListProvider;

  private final Provider<ArrayList<News>> newsListProvider;

  private final Provider<NewsService> newsServiceProvider;

  private final Provider<BannerService> bannerServiceProvider;

  public CategoryPagePresenter_Factory(Provider<CategoryPageView> viewProvider,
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

  @Override
  public CategoryPagePresenter get() {
    // Fields are assigned only after construction, so the presenter is not ready until get
    // returns. Each provider's get() is called once per presenter, so whether two presenters share
    // a list is decided by the providers, not here.
    CategoryPagePresenter instance = newCategoryPagePresenter();
    // Base-class fields go first, then subclass fields, in the same order as
    // CategoryPagePresenter_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CategoryPagePresenter_MembersInjector.injectNewsType(instance, newsTypeProvider.get());
    CategoryPagePresenter_MembersInjector.injectBaseNewsList(instance, baseNewsListProvider.get());
    CategoryPagePresenter_MembersInjector.injectNewsList(instance, newsListProvider.get());
    CategoryPagePresenter_MembersInjector.injectNewsService(instance, newsServiceProvider.get());
    CategoryPagePresenter_MembersInjector.injectBannerService(instance, bannerServiceProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers in a new factory and checks none of them for null.
   */
  public static Factory<CategoryPagePresenter> create(Provider<CategoryPageView> viewProvider,
      Provider<Context> contextProvider, Provider<String> newsTypeProvider,
      Provider<ArrayList<BaseNews>> baseNewsListProvider,
      Provider<ArrayList<News>> newsListProvider, Provider<NewsService> newsServiceProvider,
      Provider<BannerService> bannerServiceProvider) {
    return new CategoryPagePresenter_Factory(viewProvider, contextProvider, newsTypeProvider, baseNewsListProvider, newsListProvider, newsServiceProvider, bannerServiceProvider);
  }

  /**
   * Returns a presenter that this factory has not yet given any injected value.
   */
  public static CategoryPagePresenter newCategoryPagePresenter() {
    return new CategoryPagePresenter();
  }
}
