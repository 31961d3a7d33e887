/*
 * Exposes CategoryPageModule.provideBaseNewsList as a Factory; get returns the list the module
 * created, so every injection from one module shares one list instance, and null assigned into the
 * public field makes get throw NullPointerException.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import rs.comit.news.model.BaseNews;

public final class CategoryPageModule_ProvideBaseNewsListFactory implements Factory<ArrayList<BaseNews>> {
  private final CategoryPageModule module;

  public CategoryPageModule_ProvideBaseNewsListFactory(CategoryPageModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<BaseNews> get() {
    return Preconditions.checkNotNull(module.provideBaseNewsList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<BaseNews>> create(CategoryPageModule module) {
    return new CategoryPageModule_ProvideBaseNewsListFactory(module);
  }

  /** Proxies {@link CategoryPageModule#provideBaseNewsList()}. */
  public static ArrayList<BaseNews> proxyProvideBaseNewsList(CategoryPageModule instance) {
    // Returns the field as is, with no null check.
    return instance.provideBaseNewsList();
  }
}
