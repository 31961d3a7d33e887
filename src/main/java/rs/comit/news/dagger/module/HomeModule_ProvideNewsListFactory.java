/*
 * Exposes the News list owned by a HomeModule to Dagger; every get() returns that same module
 * field, checked for null.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import rs.comit.news.model.News;

public final class HomeModule_ProvideNewsListFactory implements Factory<ArrayList<News>> {
  private final HomeModule module;

  public HomeModule_ProvideNewsListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<News> get() {
    // Since the list object is shared, items added by one consumer are visible to all others that
    // got it from this module.
    return Preconditions.checkNotNull(module.provideNewsList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<News>> create(HomeModule module) {
    return new HomeModule_ProvideNewsListFactory(module);
  }

  /** Proxies {@link HomeModule#provideNewsList()}. */
  public static ArrayList<News> proxyProvideNewsList(HomeModule instance) {
    return instance.provideNewsList();
  }
}
