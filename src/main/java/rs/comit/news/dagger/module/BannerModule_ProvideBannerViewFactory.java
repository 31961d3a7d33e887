/*
 * Exposes BannerModule.provideBannerView as a Factory whose get returns the module's stored view,
 * failing with NullPointerException when that view is null.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.comit.news.settings.sponsorsAndPartners.BannerView;

public final class BannerModule_ProvideBannerViewFactory implements Factory<BannerView> {
  private final BannerModule module;

  public BannerModule_ProvideBannerViewFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BannerView get() {
    return Preconditions.checkNotNull(module.provideBannerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerView> create(BannerModule module) {
    return new BannerModule_ProvideBannerViewFactory(module);
  }

  /** Proxies {@link BannerModule#provideBannerView()}. */
  public static BannerView proxyProvideBannerView(BannerModule instance) {
    // Returns the same value as get but without the null check, so it may yield null.
    return instance.provideBannerView();
  }
}
