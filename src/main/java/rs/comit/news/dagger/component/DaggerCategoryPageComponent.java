/*
 * Wires the dependencies for NewsFragment. inject() fills the fragment's news list and base news
 * list, then builds a new CategoryPagePresenter and hands it over. That presenter receives the
 * same cached lists, view and news type, plus NewsService and BannerService, which are both built
 * from the application component's API Retrofit. CategoryPageModule and ApplicationComponent must
 * be given to the Builder. The two service modules are created with their no-argument constructors
 * when they are left out.
 */
package rs.comit.news.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.categoryPage.CategoryPagePresenter;
import rs.comit.news.categoryPage.CategoryPagePresenter_Factory;
import rs.comit.news.categoryPage.CategoryPagePresenter_MembersInjector;
import rs.comit.news.categoryPage.CategoryPageView;
import rs.comit.news.categoryPage.NewsFragment;
import rs.comit.news.categoryPage.NewsFragment_MembersInjector;
import rs.comit.news.dagger.module.BannerServiceModule;
import rs.comit.news.dagger.module.BannerServiceModule_ProvideBannerServiceFactory;
import rs.comit.news.dagger.module.CategoryPageModule;
import rs.comit.news.dagger.module.CategoryPageModule_ProvideBaseNewsListFactory;
import rs.comit.news.dagger.module.CategoryPageModule_ProvideCategoryPageViewFactory;
import rs.comit.news.dagger.module.CategoryPageModule_ProvideNewsListFactory;
import rs.comit.news.dagger.module.CategoryPageModule_ProvideNewsTypeFactory;
import rs.comit.news.dagger.module.NewsServiceModule;
import rs.comit.news.dagger.module.NewsServiceModule_ProvideNewsServiceFactory;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;

public final class DaggerCategoryPageComponent implements CategoryPageComponent {
  /**
   * Kept so that exposeContext() can be called on each presenter injection.
   */
  private ApplicationComponent applicationComponent;

  private Provider<Retrofit> exposeApiClientRetrofitProvider;

  /**
   * Cached per component, so the fragment and its presenter hold the same ArrayList object: items
   * the presenter adds are visible to the fragment without copying.
   */
  private Provider<ArrayList<BaseNews>> provideBaseNewsListProvider;

  private Provider<CategoryPageView> provideCategoryPageViewProvider;

  /**
   * Both services take their Retrofit from exposeApiClientRetrofitProvider, so they share one
   * client source.
   */
  private Provider<NewsService> provideNewsServiceProvider;
  private Provider<BannerService> provideBannerServiceProvider;

  private Provider<ArrayList<News>> provideNewsListProvider;

  private Provider<String> provideNewsTypeProvider;

  /**
   * Reached only from Builder.build(), after the required dependencies are checked and the
   * optional modules are filled in.
   */
  private DaggerCategoryPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made on each call; only its dependencies are cached.
   */
  private CategoryPagePresenter getCategoryPagePresenter() {
    return injectCategoryPagePresenter(CategoryPagePresenter_Factory.newCategoryPagePresenter());
  }

  /**
   * exposeApiClientRetrofitProvider has to be assigned before the two service providers that take
   * it as an argument; the rest of the order has no dependency between steps.
   */
  private void initialize(final Builder builder) {
    this.provideNewsListProvider =
        DoubleCheck.provider(
            CategoryPageModule_ProvideNewsListFactory.create(builder.categoryPageModule));
    this.provideBaseNewsListProvider =
        DoubleCheck.provider(
            CategoryPageModule_ProvideBaseNewsListFactory.create(builder.categoryPageModule));
    this.provideCategoryPageViewProvider =
        DoubleCheck.provider(
            CategoryPageModule_ProvideCategoryPageViewFactory.create(builder.categoryPageModule));
    this.applicationComponent = builder.applicationComponent;
    // The news type string is cached like the other module values, so it stays fixed for this
    // component.
    this.provideNewsTypeProvider =
        DoubleCheck.provider(CategoryPageModule_ProvideNewsTypeFactory.create(builder.categoryPageModule));
    this.exposeApiClientRetrofitProvider =
        new ApiClientRetrofitProvider(builder.applicationComponent);
    this.provideNewsServiceProvider =
        DoubleCheck.provider(
            NewsServiceModule_ProvideNewsServiceFactory.create(
                builder.newsServiceModule, exposeApiClientRetrofitProvider));
    // Uses the same Retrofit provider as NewsService, so both services reach the application
    // component's API client.
    this.provideBannerServiceProvider = DoubleCheck.provider(
            BannerServiceModule_ProvideBannerServiceFactory.create(
                    builder.bannerServiceModule, exposeApiClientRetrofitProvider));
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  /**
   * The view and context are injected first, then the news type, both lists and both services. A
   * null context fails here with a NullPointerException carrying the message.
   */
  private CategoryPagePresenter injectCategoryPagePresenter(CategoryPagePresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, provideCategoryPageViewProvider.get());
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
    CategoryPagePresenter_MembersInjector.injectNewsType(instance, provideNewsTypeProvider.get());
    CategoryPagePresenter_MembersInjector.injectBaseNewsList(
        instance, provideBaseNewsListProvider.get());
    CategoryPagePresenter_MembersInjector.injectNewsList(instance, provideNewsListProvider.get());
    CategoryPagePresenter_MembersInjector.injectNewsService(
        instance, provideNewsServiceProvider.get());
    CategoryPagePresenter_MembersInjector.injectBannerService(
        instance, provideBannerServiceProvider.get());
    return instance;
  }

  /**
   * The lists are set on the fragment before the presenter is built. Both get() calls return the
   * cached objects, so the fragment's lists are the ones later passed to the presenter.
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectNewsList(instance, provideNewsListProvider.get());
    NewsFragment_MembersInjector.injectBaseNewsList(instance, provideBaseNewsListProvider.get());
    NewsFragment_MembersInjector.injectCategoryPagePresenter(
        instance, getCategoryPagePresenter());
    return instance;
  }

  private static class ApiClientRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApiClientRetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from the application component becomes a NullPointerException when the
      // first service is created.
      return Preconditions.checkNotNull(applicationComponent.exposeApiClientRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CategoryPageModule categoryPageModule;

    private NewsServiceModule newsServiceModule;

    private BannerServiceModule bannerServiceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Only CategoryPageModule and ApplicationComponent are required. For example,
     * builder().categoryPageModule(m).applicationComponent(app).build() succeeds and creates new
     * NewsServiceModule and BannerServiceModule instances.
     */
    public CategoryPageComponent build() {
      if (categoryPageModule == null) {
        throw new IllegalStateException(CategoryPageModule.class.getCanonicalName() + " must be set");
      }
      if (newsServiceModule == null) {
        this.newsServiceModule = new NewsServiceModule();
      }
      if (bannerServiceModule == null) {
        this.bannerServiceModule = new BannerServiceModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryPageComponent(this);
    }

    public Builder categoryPageModule(CategoryPageModule categoryPageModule) {
      this.categoryPageModule = Preconditions.checkNotNull(categoryPageModule);
      return this;
    }

    /**
     * Overrides the module that build() would otherwise create itself; null is rejected at once
     * with a NullPointerException.
     */
    public Builder newsServiceModule(NewsServiceModule newsServiceModule) {
      this.newsServiceModule = Preconditions.checkNotNull(newsServiceModule);
      return this;
    }

    public Builder bannerServiceModule(BannerServiceModule bannerServiceModule) {
      this.bannerServiceModule = Preconditions.checkNotNull(bannerServiceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
