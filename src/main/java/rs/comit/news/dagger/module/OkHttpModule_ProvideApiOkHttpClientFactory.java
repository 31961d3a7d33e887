/*
 * Assembles the @ApiClient OkHttpClient for Dagger. Each get() pulls a TokenAuthenticator, the
 * auth interceptor and the log interceptor from their Providers and passes them to
 * OkHttpModule.provideApiOkHttpClient. Each call therefore builds a new client unless the
 * component keeps it. Argument order matters, because the two interceptors share one type and are
 * told apart only by position.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import rs.comit.news.general.TokenAuthenticator;

public final class OkHttpModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<Interceptor> authenticationInterceptorProvider;

  private final Provider<Interceptor> logInterceptorProvider;

  public OkHttpModule_ProvideApiOkHttpClientFactory(OkHttpModule module,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<Interceptor> authenticationInterceptorProvider,
      Provider<Interceptor> logInterceptorProvider) {
    this.module = module;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in parameter order, and a null client throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideApiOkHttpClient(tokenAuthenticatorProvider.get(), authenticationInterceptorProvider.get(), logInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(OkHttpModule module,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<Interceptor> authenticationInterceptorProvider,
      Provider<Interceptor> logInterceptorProvider) {
    return new OkHttpModule_ProvideApiOkHttpClientFactory(module, tokenAuthenticatorProvider, authenticationInterceptorProvider, logInterceptorProvider);
  }

  /** Proxies {@link OkHttpModule#provideApiOkHttpClient(TokenAuthenticator, Interceptor, Interceptor)}. */
  public static OkHttpClient proxyProvideApiOkHttpClient(OkHttpModule instance,
      TokenAuthenticator tokenAuthenticator, Interceptor interceptor,
      Interceptor loggingInterceptor) {
    return instance.provideApiOkHttpClient(tokenAuthenticator, interceptor, loggingInterceptor);
  }
}
