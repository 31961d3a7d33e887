/*
 * Dagger factory for MainModule's MainView binding. get() returns the view the module was built
 * with and throws NullPointerException with the message shown if that view is null.
 * proxyProvideMainView returns the same value without the check.
 */
package rs.comit.news.dagger.module;

import rs.comit.news.main.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<MainView> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainView get() {
    return Preconditions.checkNotNull(module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainView> create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  /** Proxies {@link MainModule#provideMainView()}. */
  public static MainView proxyProvideMainView(MainModule instance) {
    return instance.provideMainView();
  }
}
