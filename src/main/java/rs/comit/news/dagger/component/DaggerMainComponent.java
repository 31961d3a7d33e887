/*
 * Assembles a MainActivity's dependencies from MainModule, NewsServiceModule, FcmModule and a
 * parent ApplicationComponent. The Builder checks the modules and fills in defaults, the
 * constructor runs initialize once to wire the provider chains, and inject fills the activity's
 * fields. Each inject call builds a fresh MainPresenter and PushNotification. The view and the
 * services are cached per component instance, so every inject on one component hands out the same
 * MainView, AccessTokenService, NewsService, BottomTabNavigationEngine and FcmService. Context,
 * SharedPreferences and Retrofit are read from the parent on demand, and a null from the parent
 * throws NullPointerException.
 */
package rs.comit.news.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.AccessTokenService;
import rs.comit.news.apiService.FcmService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.dagger.module.FcmModule;
import rs.comit.news.dagger.module.FcmModule_ProvideFcmServiceFactory;
import rs.comit.news.dagger.module.MainModule;
import rs.comit.news.dagger.module.MainModule_ProvideBottomTabNavigationEngineFactory;
import rs.comit.news.dagger.module.MainModule_ProvideMainViewFactory;
import rs.comit.news.dagger.module.MainModule_ProvideOauthServiceFactory;
import rs.comit.news.dagger.module.NewsServiceModule;
import rs.comit.news.dagger.module.NewsServiceModule_ProvideNewsServiceFactory;
import rs.comit.news.fcm.PushNotification;
import rs.comit.news.fcm.PushNotification_Factory;
import rs.comit.news.fcm.PushNotification_MembersInjector;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.main.BottomTabNavigationEngine;
import rs.comit.news.main.MainActivity;
import rs.comit.news.main.MainActivity_MembersInjector;
import rs.comit.news.main.MainPresenter;
import rs.comit.news.main.MainPresenter_Factory;
import rs.comit.news.main.MainPresenter_MembersInjector;
import rs.comit.news.main.MainView;

@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
    private Provider<MainView> provideMainViewProvider;

    /**
     * This provider is not cached: each get asks the parent again. Only the cached service
     * providers read it, so each service asks once.
     */
    private Provider<Retrofit> exposeApiClientRetrofitProvider;

    private Provider<AccessTokenService> provideOauthServiceProvider;

    private Provider<NewsService> provideNewsServiceProvider;

    private Provider<BottomTabNavigationEngine> provideBottomTabNavigationEngineProvider;

    private Provider<FcmService> provideFcmServiceProvider;

    /**
     * The parent component, read at inject time for Context and SharedPreferences.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Not cached: each call builds and fills a new presenter, so two injected activities never
     * share a MainPresenter.
     */
    private MainPresenter getMainPresenter() {
        return injectMainPresenter(MainPresenter_Factory.newMainPresenter());
    }

    private PushNotification getPushNotification() {
        return injectPushNotification(PushNotification_Factory.newPushNotification());
    }

    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The Retrofit provider must be assigned before the three service
     * providers that take it, or they would capture a null field. DoubleCheck makes each wrapped
     * provider create its value on the first get and return that same object afterwards.
     */
    private void initialize(final Builder builder) {
        this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
        this.applicationComponent = builder.applicationComponent;
        this.exposeApiClientRetrofitProvider = new ExposeApiClientRetrofitProvider(builder.applicationComponent);
        this.provideOauthServiceProvider = DoubleCheck.provider(MainModule_ProvideOauthServiceFactory.create(builder.mainModule, exposeApiClientRetrofitProvider));
        this.provideNewsServiceProvider = DoubleCheck.provider(NewsServiceModule_ProvideNewsServiceFactory.create(builder.newsServiceModule, exposeApiClientRetrofitProvider));
        this.provideBottomTabNavigationEngineProvider = DoubleCheck.provider(MainModule_ProvideBottomTabNavigationEngineFactory.create(builder.mainModule));
        this.provideFcmServiceProvider = DoubleCheck.provider(FcmModule_ProvideFcmServiceFactory.create(builder.fcmModule, exposeApiClientRetrofitProvider));
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    /**
     * BasePresenter fields (view and context) are set before MainPresenter's own services. Because
     * those providers are cached, this presenter gets the same AccessTokenService and NewsService
     * objects as any other presenter from this component.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
        BasePresenter_MembersInjector.injectView(instance, this.provideMainViewProvider.get());
        // checkNotNull throws NullPointerException with this message if the parent yields no
        // Context.
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
        MainPresenter_MembersInjector.injectAccessTokenService(instance, this.provideOauthServiceProvider.get());
        MainPresenter_MembersInjector.injectNewsService(instance, this.provideNewsServiceProvider.get());
        return instance;
    }

    private PushNotification injectPushNotification(PushNotification instance) {
        PushNotification_MembersInjector.injectContext(instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
        PushNotification_MembersInjector.injectFcmService(instance, this.provideFcmServiceProvider.get());
        PushNotification_MembersInjector.injectNewsSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.exposeSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fields are set in this order: preferences, presenter, navigation engine, push notification.
     * A null Context or null preferences from the parent stops injection partway with
     * NullPointerException, and the fields set before that point stay set.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        MainActivity_MembersInjector.injectNewsSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.exposeSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
        MainActivity_MembersInjector.injectBottomTabNavigationEngine(instance, this.provideBottomTabNavigationEngineProvider.get());
        MainActivity_MembersInjector.injectPushNotification(instance, getPushNotification());
        return instance;
    }

    /**
     * Setters reject null at once with NullPointerException and return the builder for chaining.
     */
    public static final class Builder {
        private MainModule mainModule;

        private NewsServiceModule newsServiceModule;

        private FcmModule fcmModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * MainModule and ApplicationComponent are required, and a missing one throws
         * IllegalStateException; NewsServiceModule and FcmModule fall back to new instances.
         * Example: builder().applicationComponent(app).build() without a mainModule call fails at
         * the first check.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (newsServiceModule == null) {
                this.newsServiceModule = new NewsServiceModule();
            }
            if (fcmModule == null) {
                this.fcmModule = new FcmModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder newsServiceModule(NewsServiceModule newsServiceModule) {
            this.newsServiceModule = Preconditions.checkNotNull(newsServiceModule);
            return this;
        }

        public Builder fcmModule(FcmModule fcmModule) {
            this.fcmModule = Preconditions.checkNotNull(fcmModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Adapts the parent's Retrofit accessor to a Provider so the module factories can take it. The
     * value is fetched on every get and never stored here.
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
