/*
 * Wires a SettingsActivity from FcmModule and a parent ApplicationComponent. initialize builds one
 * cached FcmService on top of the parent's Retrofit. inject hands that service to the activity and
 * also to a freshly built PushNotification, so both use the same FcmService object.
 * SharedPreferences and Context are read from the parent at each injection and must not be null.
 */
package rs.comit.news.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.FcmService;
import rs.comit.news.dagger.module.FcmModule;
import rs.comit.news.dagger.module.FcmModule_ProvideFcmServiceFactory;
import rs.comit.news.fcm.PushNotification;
import rs.comit.news.fcm.PushNotification_Factory;
import rs.comit.news.fcm.PushNotification_MembersInjector;
import rs.comit.news.settings.SettingsActivity;
import rs.comit.news.settings.SettingsActivity_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerSettingsComponent implements SettingsComponent {
    /**
     * Not cached; only the FcmService factory reads it, and that factory's result is cached.
     */
    private Provider<Retrofit> exposeApiClientRetrofitProvider;

    private Provider<FcmService> provideFcmServiceProvider;

    /**
     * Assigned after the providers, which works because it is first read during inject, not during
     * initialize.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Returns a new PushNotification on each call, filled by injectPushNotification.
     */
    private PushNotification getPushNotification() {
        return injectPushNotification(PushNotification_Factory.newPushNotification());
    }

    private DaggerSettingsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.exposeApiClientRetrofitProvider = new ExposeApiClientRetrofitProvider(builder.applicationComponent);
        this.provideFcmServiceProvider = DoubleCheck.provider(FcmModule_ProvideFcmServiceFactory.create(builder.fcmModule, exposeApiClientRetrofitProvider));
        this.applicationComponent = builder.applicationComponent;
    }

    @Override
    public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
    }

    private PushNotification injectPushNotification(PushNotification instance) {
        PushNotification_MembersInjector.injectContext(instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
        PushNotification_MembersInjector.injectFcmService(instance, this.provideFcmServiceProvider.get());
        PushNotification_MembersInjector.injectNewsSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.exposeSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The FcmService and preferences are set before the push notification is built. The push
     * notification receives the same cached FcmService instance as the activity.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        SettingsActivity_MembersInjector.injectFcmService(instance, this.provideFcmServiceProvider.get());
        SettingsActivity_MembersInjector.injectNewsSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.exposeSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        SettingsActivity_MembersInjector.injectPushNotification(instance, getPushNotification());
        return instance;
    }

    public static final class Builder {
        private FcmModule fcmModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * FcmModule defaults to a new instance when not supplied. Only the parent component is
         * required, and if it is absent this throws IllegalStateException.
         */
        public SettingsComponent build() {
            if (fcmModule == null) {
                this.fcmModule = new FcmModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingsComponent(this);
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
     * Adapts the parent's Retrofit accessor to a Provider, throwing NullPointerException if the
     * parent returns null.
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
