/*
 * Builds the @CustomClient OkHttpClient for Dagger by taking the log interceptor from its Provider
 * on each get() and passing it to OkHttpModule.provideCustomClientOkHttpClient. That client has
 * neither auth headers nor an authenticator, so requests through it go out without the stored
 * token.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideCustomClientOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Interceptor> logInterceptorProvider;

  public OkHttpModule_ProvideCustomClientOkHttpClientFactory(OkHttpModule module,
      Provider<Interceptor> logInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call builds a separate OkHttpClient, and a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideCustomClientOkHttpClient(logInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(OkHttpModule module,
      Provider<Interceptor> logInterceptorProvider) {
    return new OkHttpModule_ProvideCustomClientOkHttpClientFactory(module, logInterceptorProvider);
  }

  /** Proxies {@link OkHttpModule#provideCustomClientOkHttpClient(Interceptor)}. */
  public static OkHttpClient proxyProvideCustomClientOkHttpClient(OkHttpModule instance,
      Interceptor interceptor) {
    return instance.provideCustomClientOkHttpClient(interceptor);
  }
}
