/*
 * Exposes CategoryPageModule.provideNewsList as a Factory; each get reads the module's public
 * newsList field, so a list swapped into that field is what later injections receive.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import rs.comit.news.model.News;

public final class CategoryPageModule_ProvideNewsListFactory implements Factory<ArrayList<News>> {
  private final CategoryPageModule module;

  public CategoryPageModule_ProvideNewsListFactory(CategoryPageModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<News> get() {
    // Throws NullPointerException if newsList was set to null.
    return Preconditions.checkNotNull(module.provideNewsList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<News>> create(CategoryPageModule module) {
    return new CategoryPageModule_ProvideNewsListFactory(module);
  }

  /** Proxies {@link CategoryPageModule#provideNewsList()}. */
  public static ArrayList<News> proxyProvideNewsList(CategoryPageModule instance) {
    // Bypasses the null check.
    return instance.provideNewsList();
  }
}
