/*
 * Wires the dependencies for HomeFragment. inject() fills the fragment's news lists, then builds a
 * new HomePresenter with the view, the context, those same cached lists and three services.
 * NewsService and BannerService are built from the application component's API Retrofit.
 * YouTubeService is built from its custom-client Retrofit, so the home page talks to two separate
 * clients. HomeModule and ApplicationComponent are required, and the three service modules are
 * created with their no-argument constructors when left out.
 */
package rs.comit.news.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.apiService.YouTubeService;
import rs.comit.news.dagger.module.BannerServiceModule;
import rs.comit.news.dagger.module.BannerServiceModule_ProvideBannerServiceFactory;
import rs.comit.news.dagger.module.HomeModule;
import rs.comit.news.dagger.module.HomeModule_ProvideBaseNewsListFactory;
import rs.comit.news.dagger.module.HomeModule_ProvideHomeViewFactory;
import rs.comit.news.dagger.module.HomeModule_ProvideNewsListFactory;
import rs.comit.news.dagger.module.NewsServiceModule;
import rs.comit.news.dagger.module.NewsServiceModule_ProvideNewsServiceFactory;
import rs.comit.news.dagger.module.YouTubeServiceModule;
import rs.comit.news.dagger.module.YouTubeServiceModule_ProvideYouTubeServiceFactory;
import rs.comit.news.homePage.HomeFragment;
import rs.comit.news.homePage.HomeFragment_MembersInjector;
import rs.comit.news.homePage.HomePresenter;
import rs.comit.news.homePage.HomePresenter_Factory;
import rs.comit.news.homePage.HomePresenter_MembersInjector;
import rs.comit.news.homePage.HomeView;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;

public final class DaggerHomeComponent implements HomeComponent {
    private ApplicationComponent applicationComponent;

    /**
     * Feeds both NewsService and BannerService.
     */
    private Provider<Retrofit> exposeApiClientRetrofitProvider;

    /**
     * A separate Retrofit, read through exposeCustomClientRetrofit(), used only for
     * YouTubeService.
     */
    private Provider<Retrofit> exposeCustomClientRetrofitProvider;

    /**
     * Cached, so HomeFragment and HomePresenter share this ArrayList object, as they do the news
     * list below.
     */
    private Provider<ArrayList<BaseNews>> provideBaseNewsListProvider;

    private Provider<HomeView> provideHomeViewProvider;

    private Provider<NewsService> provideNewsServiceProvider;
    private Provider<BannerService> provideBannerServiceProvider;

    private Provider<ArrayList<News>> provideNewsListProvider;

    private Provider<YouTubeService> provideYouTubeServiceProvider;

    private DaggerHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter each time; only the providers behind it are cached.
     */
    private HomePresenter getHomePresenter() {
        return injectHomePresenter(HomePresenter_Factory.newHomePresenter());
    }

    /**
     * Each Retrofit provider is assigned before the service provider that takes it: the API client
     * before the news and banner services, the custom client before the YouTube service.
     */
    private void initialize(final Builder builder) {
        this.provideNewsListProvider =
                DoubleCheck.provider(HomeModule_ProvideNewsListFactory.create(builder.homeModule));
        this.provideBaseNewsListProvider =
                DoubleCheck.provider(HomeModule_ProvideBaseNewsListFactory.create(builder.homeModule));
        this.provideHomeViewProvider =
                DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));
        this.applicationComponent = builder.applicationComponent;
        this.exposeApiClientRetrofitProvider =
                new ApiClientRetrofitProvider(builder.applicationComponent);
        this.provideNewsServiceProvider =
                DoubleCheck.provider(
                        NewsServiceModule_ProvideNewsServiceFactory.create(
                                builder.newsServiceModule, exposeApiClientRetrofitProvider));
        this.provideBannerServiceProvider =
                DoubleCheck.provider(
                        BannerServiceModule_ProvideBannerServiceFactory.create(
                                builder.bannerServiceModule, exposeApiClientRetrofitProvider));
        // Created after the API-client services but still before the YouTube factory that needs
        // it; moving it below that line would pass null.
        this.exposeCustomClientRetrofitProvider =
                new CustomClientRetrofitProvider(builder.applicationComponent);
        // DoubleCheck builds the YouTube service on the first get() and returns that same object
        // afterwards.
        this.provideYouTubeServiceProvider =
                DoubleCheck.provider(
                        YouTubeServiceModule_ProvideYouTubeServiceFactory.create(
                                builder.youTubeServiceModule, exposeCustomClientRetrofitProvider));
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    /**
     * Base fields come first, then the lists and the three services. A null context throws a
     * NullPointerException here with the component-method message.
     */
    private HomePresenter injectHomePresenter(HomePresenter instance) {
        BasePresenter_MembersInjector.injectView(instance, provideHomeViewProvider.get());
        BasePresenter_MembersInjector.injectContext(
                instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
        HomePresenter_MembersInjector.injectBaseNewsList(instance, provideBaseNewsListProvider.get());
        HomePresenter_MembersInjector.injectNewsList(instance, provideNewsListProvider.get());
        HomePresenter_MembersInjector.injectNewsService(instance, provideNewsServiceProvider.get());
        HomePresenter_MembersInjector.injectBannerService(instance, provideBannerServiceProvider.get());
        // This service comes from the custom-client Retrofit, not the API client used by the two
        // services above.
        HomePresenter_MembersInjector.injectYouTubeService(instance, provideYouTubeServiceProvider.get());
        return instance;
    }
    private static class ApiClientRetrofitProvider implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        ApiClientRetrofitProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(applicationComponent.exposeApiClientRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Mirrors ApiClientRetrofitProvider but reads the application component's custom client;
     * nothing is cached at this level.
     */
    private static class CustomClientRetrofitProvider implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        CustomClientRetrofitProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retrofit get() {
            // A null custom Retrofit becomes a NullPointerException when the YouTube service is
            // first built.
            return Preconditions.checkNotNull(applicationComponent.exposeCustomClientRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The lists are set before the presenter is created. The cached providers give the presenter
     * the same two list objects, so updates it makes show up in the fragment.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectNewsList(instance, provideNewsListProvider.get());
        HomeFragment_MembersInjector.injectBaseNewsList(instance, provideBaseNewsListProvider.get());
        HomeFragment_MembersInjector.injectHomePresenter(instance, getHomePresenter());
        return instance;
    }

    public static final class Builder {
        private HomeModule homeModule;

        private NewsServiceModule newsServiceModule;

        private BannerServiceModule bannerServiceModule;

        private YouTubeServiceModule youTubeServiceModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Only HomeModule and ApplicationComponent are required. For example,
         * builder().homeModule(h).applicationComponent(app).build() fills in new
         * NewsServiceModule, BannerServiceModule and YouTubeServiceModule instances.
         */
        public HomeComponent build() {
            if (homeModule == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            // Module defaults are created only when no setter was called, so a module passed in
            // earlier is kept.
            if (newsServiceModule == null) {
                this.newsServiceModule = new NewsServiceModule();
            }
            if (bannerServiceModule == null) {
                this.bannerServiceModule = new BannerServiceModule();
            }
            if (youTubeServiceModule == null) {
                this.youTubeServiceModule = new YouTubeServiceModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder newsServiceModule(NewsServiceModule newsServiceModule) {
            this.newsServiceModule = Preconditions.checkNotNull(newsServiceModule);
            return this;
        }

        public Builder bannerServiceModule(BannerServiceModule bannerServiceModule) {
            this.bannerServiceModule = Preconditions.checkNotNull(bannerServiceModule);
            return this;
        }

        /**
         * Lets a caller supply the YouTube module instead of the default that build() creates;
         * null is rejected with a NullPointerException.
         */
        public Builder youTubeServiceModule(YouTubeServiceModule youTubeServiceModule) {
            this.youTubeServiceModule = Preconditions.checkNotNull(youTubeServiceModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
