/*
 * Provides RefreshAccessTokenService on demand by pulling a Retrofit from its provider and passing
 * it to RefreshTokenModule. Each get call repeats the lookup and the module call, caches nothing,
 * and fails fast if the module returns null.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.RefreshAccessTokenService;

public final class RefreshTokenModule_ProvideRefreshAccessTokenServiceFactory implements Factory<RefreshAccessTokenService> {
  private final RefreshTokenModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RefreshTokenModule_ProvideRefreshAccessTokenServiceFactory(RefreshTokenModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public RefreshAccessTokenService get() {  
    // The Retrofit is fetched from the provider on each get, so the service is created from
    // whatever instance the provider supplies at that moment.
    return Preconditions.checkNotNull(
        module.provideRefreshAccessTokenService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefreshAccessTokenService> create(RefreshTokenModule module, Provider<Retrofit> retrofitProvider) {    
    return new RefreshTokenModule_ProvideRefreshAccessTokenServiceFactory(module, retrofitProvider);
  }

  /**
   * Skips the provider and the null check, for callers that already hold a Retrofit.
   */
  public static RefreshAccessTokenService proxyProvideRefreshAccessTokenService(RefreshTokenModule instance, Retrofit retrofit) {
    return instance.provideRefreshAccessTokenService(retrofit);
  }
}
