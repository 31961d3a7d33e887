/*
 * Yields the auth interceptor for Dagger by taking SharedPreferences from its Provider on each
 * get() and handing it to OkHttpModule.provideAuthenticationInterceptor, which wraps it in a new
 * AuthInterceptor. The preferences it receives are then read on every request that interceptor
 * sees.
 */
package rs.comit.news.dagger.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class OkHttpModule_ProvideAuthenticationInterceptorFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OkHttpModule_ProvideAuthenticationInterceptorFactory(OkHttpModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Each call yields a separate interceptor; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideAuthenticationInterceptor(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(OkHttpModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OkHttpModule_ProvideAuthenticationInterceptorFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link OkHttpModule#provideAuthenticationInterceptor(SharedPreferences)}. */
  public static Interceptor proxyProvideAuthenticationInterceptor(OkHttpModule instance,
      SharedPreferences sharedPreferences) {
    return instance.provideAuthenticationInterceptor(sharedPreferences);
  }
}
