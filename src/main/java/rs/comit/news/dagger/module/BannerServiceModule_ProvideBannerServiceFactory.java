/*
 * Adapts BannerServiceModule.provideBannerService into a Factory holding the module and a Retrofit
 * Provider. Each get fetches Retrofit, asks the module for a service and throws
 * NullPointerException if the module returns null. A component uses create as the entry point, and
 * the static proxy method lets callers supply Retrofit directly and skip that check.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.BannerService;

public final class BannerServiceModule_ProvideBannerServiceFactory implements Factory<BannerService> {
  private final BannerServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BannerServiceModule_ProvideBannerServiceFactory(BannerServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerService get() {
    // Uncached: every call builds a new service.
    return Preconditions.checkNotNull(module.provideBannerService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerService> create(BannerServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BannerServiceModule_ProvideBannerServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link BannerServiceModule#provideBannerService(Retrofit)}. */
  public static BannerService proxyProvideBannerService(BannerServiceModule instance,
      Retrofit retrofit) {
    return instance.provideBannerService(retrofit);
  }
}
