/*
 * Supplies NewsService to Dagger: get() asks the Retrofit Provider for an instance and passes it
 * to NewsServiceModule.provideNewsService, so each call makes a new service proxy.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.NewsService;

public final class NewsServiceModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final NewsServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NewsServiceModule_ProvideNewsServiceFactory(NewsServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsService get() {
    // A null result from the module method throws NullPointerException here; the static proxy
    // below skips this check and expects the caller to pass a ready Retrofit.
    return Preconditions.checkNotNull(module.provideNewsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsService> create(NewsServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NewsServiceModule_ProvideNewsServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link NewsServiceModule#provideNewsService(Retrofit)}. */
  public static NewsService proxyProvideNewsService(NewsServiceModule instance, Retrofit retrofit) {
    return instance.provideNewsService(retrofit);
  }
}
