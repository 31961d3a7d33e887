/*
 * Exposes CategoryPageModule.provideNewsType as a String Factory, reading the module's type on
 * every get. A module built without a type yields the empty string set in its one-argument
 * constructor.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryPageModule_ProvideNewsTypeFactory implements Factory<String> {
  private final CategoryPageModule module;

  public CategoryPageModule_ProvideNewsTypeFactory(CategoryPageModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null type throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideNewsType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(CategoryPageModule module) {
    return new CategoryPageModule_ProvideNewsTypeFactory(module);
  }

  /** Proxies {@link CategoryPageModule#provideNewsType()}. */
  public static String proxyProvideNewsType(CategoryPageModule instance) {
    return instance.provideNewsType();
  }
}
