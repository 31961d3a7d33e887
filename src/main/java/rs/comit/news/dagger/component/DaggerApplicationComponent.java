/*
 * Implements ApplicationComponent by wiring the five modules' factories into a graph of providers.
 * Each provider is wrapped in DoubleCheck, so each object is created once per component on first
 * use and shared after that. The chain runs from Context to SharedPreferences to an authentication
 * interceptor. That interceptor and a log interceptor feed a refresh-token OkHttpClient and
 * Retrofit, whose RefreshAccessTokenService, together with SharedPreferences, builds the
 * TokenAuthenticator. The API client combines the authenticator with both interceptors, while the
 * custom client uses only the log interceptor. All three Retrofit instances share one Gson.
 */
package rs.comit.news.dagger.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rs.comit.news.apiService.RefreshAccessTokenService;
import rs.comit.news.dagger.module.ContextModule;
import rs.comit.news.dagger.module.ContextModule_ProvideContextFactory;
import rs.comit.news.dagger.module.NetworkModule;
import rs.comit.news.dagger.module.NetworkModule_GsonFactory;
import rs.comit.news.dagger.module.NetworkModule_ProvideCustomClientRetrofitFactory;
import rs.comit.news.dagger.module.NetworkModule_ProvideRetrofitForApiFactory;
import rs.comit.news.dagger.module.NetworkModule_ProvideRetrofitForRefreshTokenFactory;
import rs.comit.news.dagger.module.OkHttpModule;
import rs.comit.news.dagger.module.OkHttpModule_ProvideApiOkHttpClientFactory;
import rs.comit.news.dagger.module.OkHttpModule_ProvideAuthenticationInterceptorFactory;
import rs.comit.news.dagger.module.OkHttpModule_ProvideAuthenticatorFactory;
import rs.comit.news.dagger.module.OkHttpModule_ProvideCustomClientOkHttpClientFactory;
import rs.comit.news.dagger.module.OkHttpModule_ProvideLogInterceptorFactory;
import rs.comit.news.dagger.module.OkHttpModule_ProvideRefreshTokenOkHttpClientFactory;
import rs.comit.news.dagger.module.RefreshTokenModule;
import rs.comit.news.dagger.module.RefreshTokenModule_ProvideRefreshAccessTokenServiceFactory;
import rs.comit.news.dagger.module.SharedPreferencesModule;
import rs.comit.news.dagger.module.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import rs.comit.news.general.TokenAuthenticator;

@SuppressWarnings("ALL")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Interceptor> provideAuthenticationInterceptorProvider;

  private Provider<Interceptor> provideLogInterceptorProvider;

  private Provider<OkHttpClient> provideRefreshTokenOkHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit> provideRetrofitForRefreshTokenProvider;

  private Provider<RefreshAccessTokenService> provideRefreshAccessTokenServiceProvider;

  private Provider<TokenAuthenticator> provideAuthenticatorProvider;

  private Provider<OkHttpClient> provideApiOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitForApiProvider;

  private Provider<OkHttpClient> provideCustomClientOkHttpClientProvider;

  private Provider<Retrofit> provideCustomClientRetrofitProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are created in dependency order: each factory receives providers assigned above
    // it, so moving a line above its inputs would pass in a null provider.
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesFactory.create(builder.sharedPreferencesModule, provideContextProvider));
    this.provideAuthenticationInterceptorProvider = DoubleCheck.provider(OkHttpModule_ProvideAuthenticationInterceptorFactory.create(builder.okHttpModule, provideSharedPreferencesProvider));
    this.provideLogInterceptorProvider = DoubleCheck.provider(OkHttpModule_ProvideLogInterceptorFactory.create(builder.okHttpModule));
    this.provideRefreshTokenOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideRefreshTokenOkHttpClientFactory.create(builder.okHttpModule, provideAuthenticationInterceptorProvider, provideLogInterceptorProvider));
    this.gsonProvider = DoubleCheck.provider(NetworkModule_GsonFactory.create(builder.networkModule));
    this.provideRetrofitForRefreshTokenProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitForRefreshTokenFactory.create(builder.networkModule, provideRefreshTokenOkHttpClientProvider, gsonProvider));
    this.provideRefreshAccessTokenServiceProvider = DoubleCheck.provider(RefreshTokenModule_ProvideRefreshAccessTokenServiceFactory.create(builder.refreshTokenModule, provideRetrofitForRefreshTokenProvider));
    // The refresh-token client is built from the interceptors only, without the authenticator, so
    // the path from authenticator to refresh service to refresh client never loops back to the
    // authenticator.
    this.provideAuthenticatorProvider = DoubleCheck.provider(OkHttpModule_ProvideAuthenticatorFactory.create(builder.okHttpModule, provideRefreshAccessTokenServiceProvider, provideSharedPreferencesProvider));
    this.provideApiOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideApiOkHttpClientFactory.create(builder.okHttpModule, provideAuthenticatorProvider, provideAuthenticationInterceptorProvider, provideLogInterceptorProvider));
    this.provideRetrofitForApiProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitForApiFactory.create(builder.networkModule, provideApiOkHttpClientProvider, gsonProvider));
    // The custom client gets only the log interceptor, without the authentication interceptor or
    // authenticator that the API client uses.
    this.provideCustomClientOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideCustomClientOkHttpClientFactory.create(builder.okHttpModule, provideLogInterceptorProvider));
    this.provideCustomClientRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideCustomClientRetrofitFactory.create(builder.networkModule, provideCustomClientOkHttpClientProvider, gsonProvider));
  }

  @Override
  public Context exposeContext() {
    // Each expose method simply delegates to its cached provider, so repeated calls return the
    // same instance.
    return provideContextProvider.get();
  }

  @Override
  public SharedPreferences exposeSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public Retrofit exposeApiClientRetrofit() {
    return provideRetrofitForApiProvider.get();
  }

  @Override
  public Retrofit exposeRefreshTokenClientRetrofit() {
    return provideRetrofitForRefreshTokenProvider.get();
  }

  @Override
  public Retrofit exposeCustomClientRetrofit() {
    return provideCustomClientRetrofitProvider.get();
  }

  public static final class Builder {
    private ContextModule contextModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private OkHttpModule okHttpModule;

    private NetworkModule networkModule;

    private RefreshTokenModule refreshTokenModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // ContextModule is the only required module; building without it throws an
      // IllegalStateException that names the module.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (sharedPreferencesModule == null) {
        // Optional modules that were not set are created with their no-argument constructors.
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (refreshTokenModule == null) {
        this.refreshTokenModule = new RefreshTokenModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      // Setters reject null immediately with a NullPointerException rather than waiting for build.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder refreshTokenModule(RefreshTokenModule refreshTokenModule) {
      this.refreshTokenModule = Preconditions.checkNotNull(refreshTokenModule);
      return this;
    }
  }
}
