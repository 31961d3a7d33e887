/*
 * Exposes BannerModule.provideBanners as a Factory; because the module keeps one list, every get
 * returns that same list instance.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import rs.comit.news.model.Banner;

public final class BannerModule_ProvideBannersFactory implements Factory<ArrayList<Banner>> {
  private final BannerModule module;

  public BannerModule_ProvideBannersFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Banner> get() {
    // This check cannot fail for BannerModule as written, since its constructor always creates the
    // private list and nothing reassigns it.
    return Preconditions.checkNotNull(module.provideBanners(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<Banner>> create(BannerModule module) {
    return new BannerModule_ProvideBannersFactory(module);
  }

  /** Proxies {@link BannerModule#provideBanners()}. */
  public static ArrayList<Banner> proxyProvideBanners(BannerModule instance) {
    return instance.provideBanners();
  }
}
