/*
 * Wraps MainModule.provideBottomTabNavigationEngine as a Dagger Factory: get() calls the module
 * method with no arguments and rejects a null result, while the static proxy calls it directly
 * without that check.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.comit.news.main.BottomTabNavigationEngine;

public final class MainModule_ProvideBottomTabNavigationEngineFactory implements Factory<BottomTabNavigationEngine> {
  private final MainModule module;

  public MainModule_ProvideBottomTabNavigationEngineFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public BottomTabNavigationEngine get() {
    // Whether this returns a new engine or a shared one depends on the module method, which this
    // factory calls on every get().
    return Preconditions.checkNotNull(module.provideBottomTabNavigationEngine(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BottomTabNavigationEngine> create(MainModule module) {
    return new MainModule_ProvideBottomTabNavigationEngineFactory(module);
  }

  /** Proxies {@link MainModule#provideBottomTabNavigationEngine()}. */
  public static BottomTabNavigationEngine proxyProvideBottomTabNavigationEngine(
      MainModule instance) {
    return instance.provideBottomTabNavigationEngine();
  }
}
