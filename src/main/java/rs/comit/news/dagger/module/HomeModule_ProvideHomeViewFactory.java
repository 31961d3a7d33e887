/*
 * Returns the HomeView passed to the HomeModule constructor each time get() runs; the static proxy
 * does the same without the null check.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.comit.news.homePage.HomeView;

public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeView> {
  private final HomeModule module;

  public HomeModule_ProvideHomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeView get() {
    // A HomeModule built with a null view makes this throw NullPointerException when the view is
    // first requested.
    return Preconditions.checkNotNull(module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeView> create(HomeModule module) {
    return new HomeModule_ProvideHomeViewFactory(module);
  }

  /** Proxies {@link HomeModule#provideHomeView()}. */
  public static HomeView proxyProvideHomeView(HomeModule instance) {
    return instance.provideHomeView();
  }
}
