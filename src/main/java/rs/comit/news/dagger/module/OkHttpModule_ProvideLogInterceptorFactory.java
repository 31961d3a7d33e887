/*
 * Dagger factory for the Interceptor returned by OkHttpModule.provideLogInterceptor. Each get()
 * calls the module again, and a null result throws NullPointerException with the message shown.
 * proxyProvideLogInterceptor makes the same call without that check.
 */
package rs.comit.news.dagger.module;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_ProvideLogInterceptorFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  public OkHttpModule_ProvideLogInterceptorFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(module.provideLogInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(OkHttpModule module) {
    return new OkHttpModule_ProvideLogInterceptorFactory(module);
  }

  /** Proxies {@link OkHttpModule#provideLogInterceptor()}. */
  public static Interceptor proxyProvideLogInterceptor(OkHttpModule instance) {
    return instance.provideLogInterceptor();
  }
}
