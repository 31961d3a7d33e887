/*
 * Gives Dagger the BaseNews list held by a HomeModule; get() returns that module's field, so
 * repeated calls yield the same list object.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import rs.comit.news.model.BaseNews;

public final class HomeModule_ProvideBaseNewsListFactory implements Factory<ArrayList<BaseNews>> {
  private final HomeModule module;

  public HomeModule_ProvideBaseNewsListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<BaseNews> get() {
    // The list is created in the HomeModule constructor, so this check fails only if the public
    // field was set to null afterwards.
    return Preconditions.checkNotNull(module.provideBaseNewsList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<BaseNews>> create(HomeModule module) {
    return new HomeModule_ProvideBaseNewsListFactory(module);
  }

  /** Proxies {@link HomeModule#provideBaseNewsList()}. */
  public static ArrayList<BaseNews> proxyProvideBaseNewsList(HomeModule instance) {
    return instance.provideBaseNewsList();
  }
}
