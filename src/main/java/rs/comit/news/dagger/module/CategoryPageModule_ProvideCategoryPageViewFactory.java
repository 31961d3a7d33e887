/*
 * Exposes CategoryPageModule.provideCategoryPageView as a Factory returning the module's view on
 * each get. The view comes straight from the constructor argument, so a null view passed there
 * fails only later, when the null check in get throws NullPointerException.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.comit.news.categoryPage.CategoryPageView;

public final class CategoryPageModule_ProvideCategoryPageViewFactory implements Factory<CategoryPageView> {
  private final CategoryPageModule module;

  public CategoryPageModule_ProvideCategoryPageViewFactory(CategoryPageModule module) {
    this.module = module;
  }

  @Override
  public CategoryPageView get() {
    return Preconditions.checkNotNull(module.provideCategoryPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryPageView> create(CategoryPageModule module) {
    return new CategoryPageModule_ProvideCategoryPageViewFactory(module);
  }

  /** Proxies {@link CategoryPageModule#provideCategoryPageView()}. */
  public static CategoryPageView proxyProvideCategoryPageView(CategoryPageModule instance) {
    // Skips that check and returns null unchanged.
    return instance.provideCategoryPageView();
  }
}
