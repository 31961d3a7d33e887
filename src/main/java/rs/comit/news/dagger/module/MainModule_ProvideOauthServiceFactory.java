/*
 * Produces an AccessTokenService for Dagger by fetching a Retrofit from the stored Provider on
 * each get() and passing it to MainModule.provideOauthService. The factory names no qualifier
 * itself, so the Retrofit it receives is fixed by whoever calls create.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.AccessTokenService;

public final class MainModule_ProvideOauthServiceFactory implements Factory<AccessTokenService> {
  private final MainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MainModule_ProvideOauthServiceFactory(MainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessTokenService get() {
    // Both the Retrofit lookup and the module call happen on every get(), and a null service
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOauthService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccessTokenService> create(MainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MainModule_ProvideOauthServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link MainModule#provideOauthService(Retrofit)}. */
  public static AccessTokenService proxyProvideOauthService(MainModule instance,
      Retrofit retrofit) {
    return instance.provideOauthService(retrofit);
  }
}
