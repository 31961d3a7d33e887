/*
 * Hands Dagger an FcmService: each get() fetches a Retrofit from the Provider and runs
 * FcmModule.provideFcmService on it, so the service is built again on every call unless a caller
 * keeps the result.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.FcmService;

public final class FcmModule_ProvideFcmServiceFactory implements Factory<FcmService> {
  private final FcmModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FcmModule_ProvideFcmServiceFactory(FcmModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FcmService get() {
    // Retrofit is fetched here rather than in the constructor, so the provider is queried only
    // when a service is requested; a null service throws.
    return Preconditions.checkNotNull(module.provideFcmService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FcmService> create(FcmModule module, Provider<Retrofit> retrofitProvider) {
    return new FcmModule_ProvideFcmServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link FcmModule#provideFcmService(Retrofit)}. */
  public static FcmService proxyProvideFcmService(FcmModule instance, Retrofit retrofit) {
    return instance.provideFcmService(retrofit);
  }
}
