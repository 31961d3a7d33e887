/*
 * Creates TokenAuthenticator instances for Dagger: get() fetches a RefreshAccessTokenService and
 * SharedPreferences from their Providers and passes both to OkHttpModule.provideAuthenticator,
 * which wraps them in a new authenticator. The @ApiClient OkHttpClient then uses that
 * authenticator to respond to 401 replies.
 */
package rs.comit.news.dagger.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.comit.news.apiService.RefreshAccessTokenService;
import rs.comit.news.general.TokenAuthenticator;

public final class OkHttpModule_ProvideAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final OkHttpModule module;

  /**
   * Resolved only inside get(), so the refresh service is not built until an authenticator is
   * requested.
   */
  private final Provider<RefreshAccessTokenService> refreshAccessTokenServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OkHttpModule_ProvideAuthenticatorFactory(OkHttpModule module,
      Provider<RefreshAccessTokenService> refreshAccessTokenServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.refreshAccessTokenServiceProvider = refreshAccessTokenServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The refresh service is fetched before the preferences, matching the module method's
    // parameter order; a null authenticator throws here.
    return Preconditions.checkNotNull(module.provideAuthenticator(refreshAccessTokenServiceProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenAuthenticator> create(OkHttpModule module,
      Provider<RefreshAccessTokenService> refreshAccessTokenServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OkHttpModule_ProvideAuthenticatorFactory(module, refreshAccessTokenServiceProvider, sharedPreferencesProvider);
  }

  /** Proxies {@link OkHttpModule#provideAuthenticator(RefreshAccessTokenService, SharedPreferences)}. */
  public static TokenAuthenticator proxyProvideAuthenticator(OkHttpModule instance,
      RefreshAccessTokenService refreshAccessTokenService, SharedPreferences sharedPreferences) {
    return instance.provideAuthenticator(refreshAccessTokenService, sharedPreferences);
  }
}
