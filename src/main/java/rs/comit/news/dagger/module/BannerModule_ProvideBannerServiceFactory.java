/*
 * Turns BannerModule.provideBannerService into a Factory: get pulls Retrofit from the stored
 * provider, asks the module to create the service, and rejects a null result with
 * NullPointerException. Nothing is cached, so each get yields a new service.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.BannerService;

public final class BannerModule_ProvideBannerServiceFactory implements Factory<BannerService> {
  private final BannerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BannerModule_ProvideBannerServiceFactory(BannerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerService get() {
    return Preconditions.checkNotNull(module.provideBannerService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerService> create(BannerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BannerModule_ProvideBannerServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link BannerModule#provideBannerService(Retrofit)}. */
  public static BannerService proxyProvideBannerService(BannerModule instance, Retrofit retrofit) {
    // Static path for callers already holding a Retrofit; it bypasses both the provider and the
    // null check.
    return instance.provideBannerService(retrofit);
  }
}
