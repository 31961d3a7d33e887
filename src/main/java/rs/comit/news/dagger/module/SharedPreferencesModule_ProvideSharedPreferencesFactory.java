/*
 * Dagger factory for the SharedPreferences returned by
 * SharedPreferencesModule.provideSharedPreferences. Each get() first obtains a Context from its
 * provider and then passes it to the module, so the preferences come from whatever context that
 * binding supplies. A null result throws NullPointerException with the message shown;
 * proxyProvideSharedPreferences is the direct call without that check.
 */
package rs.comit.news.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesFactory(SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link SharedPreferencesModule#provideSharedPreferences(Context)}. */
  public static SharedPreferences proxyProvideSharedPreferences(SharedPreferencesModule instance, Context context) {
    return instance.provideSharedPreferences(context);
  }
}
