/*
 * Builds the OkHttpClient used for token refresh by calling the module's
 * provideRefreshTokenOkHttpClient with two interceptors taken from their providers at call time.
 * get asks both providers again on every call, stores nothing, and rejects a null result; create
 * packages the three dependencies, and the static proxy calls the module directly with
 * interceptors already in hand.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideRefreshTokenOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Interceptor> authenticationInterceptorProvider;

  private final Provider<Interceptor> logInterceptorProvider;

  public OkHttpModule_ProvideRefreshTokenOkHttpClientFactory(OkHttpModule module, Provider<Interceptor> authenticationInterceptorProvider, Provider<Interceptor> logInterceptorProvider) {
    this.module = module;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override 
  public OkHttpClient get() {  
    // The authentication interceptor is fetched before the log interceptor, matching the module
    // method's parameter order; a null return becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideRefreshTokenOkHttpClient(authenticationInterceptorProvider.get(), logInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(OkHttpModule module, Provider<Interceptor> authenticationInterceptorProvider, Provider<Interceptor> logInterceptorProvider) {    
    return new OkHttpModule_ProvideRefreshTokenOkHttpClientFactory(module, authenticationInterceptorProvider, logInterceptorProvider);
  }

  public static OkHttpClient proxyProvideRefreshTokenOkHttpClient(OkHttpModule instance, Interceptor authenticationInterceptor, Interceptor logInterceptor) {
    return instance.provideRefreshTokenOkHttpClient(authenticationInterceptor, logInterceptor);
  }
}
