/*
 * Builds the graph for SingleNewsActivity from NewsServiceModule, SingleNewsModule, BannerModule
 * and a parent ApplicationComponent. initialize wires cached providers for the news service, the
 * single-news view, the banner view, the banner list and the banner service. Both services are
 * built on the parent's Retrofit. inject(SingleNewsActivity) fills the base activity fields and
 * then the banner presenter, creating a new SingleNewsPresenter and a new BannerPresenter each
 * time, while inject(BaseActivity) sets nothing. Within one component, every injection sees the
 * same NewsService, views, banner list and BannerService.
 */
package rs.comit.news.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.dagger.module.BannerModule;
import rs.comit.news.dagger.module.BannerModule_ProvideBannerServiceFactory;
import rs.comit.news.dagger.module.BannerModule_ProvideBannerViewFactory;
import rs.comit.news.dagger.module.BannerModule_ProvideBannersFactory;
import rs.comit.news.dagger.module.NewsServiceModule;
import rs.comit.news.dagger.module.NewsServiceModule_ProvideNewsServiceFactory;
import rs.comit.news.dagger.module.SingleNewsModule;
import rs.comit.news.dagger.module.SingleNewsModule_ProvideSingleViewFactory;
import rs.comit.news.general.BaseActivity;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.Banner;
import rs.comit.news.settings.sponsorsAndPartners.BannerPresenter;
import rs.comit.news.settings.sponsorsAndPartners.BannerPresenter_Factory;
import rs.comit.news.settings.sponsorsAndPartners.BannerPresenter_MembersInjector;
import rs.comit.news.settings.sponsorsAndPartners.BannerView;
import rs.comit.news.singleNews.BaseSingleNewsActivity_MembersInjector;
import rs.comit.news.singleNews.SingleNewsActivity;
import rs.comit.news.singleNews.SingleNewsActivity_MembersInjector;
import rs.comit.news.singleNews.SingleNewsPresenter;
import rs.comit.news.singleNews.SingleNewsPresenter_Factory;
import rs.comit.news.singleNews.SingleNewsPresenter_MembersInjector;
import rs.comit.news.singleNews.SingleView;

@SuppressWarnings("unchecked")
public final class DaggerSingleNewsComponent implements SingleNewsComponent {
    /**
     * Uncached; read only by the NewsService and BannerService factories, and each of those caches
     * its result.
     */
    private Provider<Retrofit> exposeApiClientRetrofitProvider;

    private Provider<NewsService> provideNewsServiceProvider;

    private Provider<SingleView> provideSingleViewProvider;

    private ApplicationComponent applicationComponent;

    /**
     * One list per component; every BannerPresenter built here receives this same instance.
     */
    private Provider<ArrayList<Banner>> provideBannersProvider;

    private Provider<BannerService> provideBannerServiceProvider;

    private Provider<BannerView> provideBannerViewProvider;

    /**
     * Returns a new presenter on each call; injectSingleNewsPresenter fills it.
     */
    private SingleNewsPresenter getSingleNewsPresenter() {
        return injectSingleNewsPresenter(SingleNewsPresenter_Factory.newSingleNewsPresenter());
    }

    private BannerPresenter getBannerPresenter() {
        return injectBannerPresenter(BannerPresenter_Factory.newBannerPresenter());
    }

    private DaggerSingleNewsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Retrofit provider comes first because both service providers capture it.
     * applicationComponent is assigned before the banner providers, but it is only read later, at
     * inject time.
     */
    private void initialize(final Builder builder) {
        this.exposeApiClientRetrofitProvider = new ExposeApiClientRetrofitProvider(builder.applicationComponent);
        this.provideNewsServiceProvider = DoubleCheck.provider(NewsServiceModule_ProvideNewsServiceFactory.create(builder.newsServiceModule, exposeApiClientRetrofitProvider));
        this.provideSingleViewProvider = DoubleCheck.provider(SingleNewsModule_ProvideSingleViewFactory.create(builder.singleNewsModule));
        this.applicationComponent = builder.applicationComponent;
        this.provideBannerViewProvider = DoubleCheck.provider(BannerModule_ProvideBannerViewFactory.create(builder.bannerModule));
        this.provideBannersProvider = DoubleCheck.provider(BannerModule_ProvideBannersFactory.create(builder.bannerModule));
        this.provideBannerServiceProvider = DoubleCheck.provider(BannerModule_ProvideBannerServiceFactory.create(builder.bannerModule, exposeApiClientRetrofitProvider));
    }

    @Override
    public void inject(SingleNewsActivity activity) {
        injectSingleNewsActivity(activity);
    }

    /**
     * Beyond the base fields, only the NewsService is added. It is the same cached object the
     * activity itself receives in injectSingleNewsActivity.
     */
    private SingleNewsPresenter injectSingleNewsPresenter(SingleNewsPresenter instance) {
        BasePresenter_MembersInjector.injectView(instance, this.provideSingleViewProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
        SingleNewsPresenter_MembersInjector.injectNewsService(instance, this.provideNewsServiceProvider.get());
        return instance;
    }

    /**
     * The view and Context are set first, then the shared banner list and the cached
     * BannerService. A null Context from the parent throws NullPointerException here, before the
     * list is set.
     */
    private BannerPresenter injectBannerPresenter(BannerPresenter instance) {
        BasePresenter_MembersInjector.injectView(instance, this.provideBannerViewProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
        BannerPresenter_MembersInjector.injectBannerList(instance, this.provideBannersProvider.get());
        BannerPresenter_MembersInjector.injectBannerService(instance, this.provideBannerServiceProvider.get());
        return instance;
    }

    /**
     * Base-class fields go first through BaseSingleNewsActivity's injector, then the subclass's
     * banner presenter. Both presenters are built fresh on each call.
     */
    private SingleNewsActivity injectSingleNewsActivity(SingleNewsActivity instance) {
        BaseSingleNewsActivity_MembersInjector.injectNewsService(instance, this.provideNewsServiceProvider.get());
        BaseSingleNewsActivity_MembersInjector.injectSingleNewsPresenter(instance, getSingleNewsPresenter());
        SingleNewsActivity_MembersInjector.injectBannerPresenter(instance, getBannerPresenter());
        return instance;
    }

    /**
     * Accepts any BaseActivity but injects no fields, so calling it leaves the activity unchanged.
     */
    @Override
    public void inject(BaseActivity activity) {
    }

    public static final class Builder {
        private NewsServiceModule newsServiceModule;

        private SingleNewsModule singleNewsModule;

        private BannerModule bannerModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Only NewsServiceModule has a default. SingleNewsModule, BannerModule and
         * ApplicationComponent each throw IllegalStateException when unset, and they are checked
         * in that order. So if all three are missing, the message names SingleNewsModule.
         */
        public SingleNewsComponent build() {
            if (newsServiceModule == null) {
                this.newsServiceModule = new NewsServiceModule();
            }
            if (singleNewsModule == null) {
                throw new IllegalStateException(SingleNewsModule.class.getCanonicalName() + " must be set");
            }
            if (bannerModule == null) {
                throw new IllegalStateException(BannerModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSingleNewsComponent(this);
        }

        public Builder singleNewsModule(SingleNewsModule singleNewsModule) {
            this.singleNewsModule = Preconditions.checkNotNull(singleNewsModule);
            return this;
        }

        public Builder newsServiceModule(NewsServiceModule newsServiceModule) {
            this.newsServiceModule = Preconditions.checkNotNull(newsServiceModule);
            return this;
        }

        public Builder bannerModule(BannerModule bannerModule) {
            this.bannerModule = Preconditions.checkNotNull(bannerModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Adapts the parent's Retrofit accessor to a Provider. A null from the parent becomes a
     * NullPointerException carrying the non-Nullable message.
     */
    private static class ExposeApiClientRetrofitProvider implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        ExposeApiClientRetrofitProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(applicationComponent.exposeApiClientRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
