/*
 * Builds BannerPresenter instances for dependency injection. Each get call makes a new presenter
 * with the no-argument constructor and then fills its fields from the four providers. Every
 * provider is asked for a value on each get call, so whether presenters share a view, context,
 * list or service depends on how those providers are set up.
 */
package rs.comit.news.settings.sponsorsAndPartners;

import android.content.Context;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.Banner;

public final class BannerPresenter_Factory implements Factory<BannerPresenter> {
  private final Provider<BannerView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<Banner>> bannerListProvider;

  private final Provider<BannerService> bannerServiceProvider;

  public BannerPresenter_Factory(Provider<BannerView> viewProvider,
      Provider<Context> contextProvider, Provider<ArrayList<Banner>> bannerListProvider,
      Provider<BannerService> bannerServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.bannerListProvider = bannerListProvider;
    this.bannerServiceProvider = bannerServiceProvider;
  }

  @Override
  public BannerPresenter get() {
    BannerPresenter instance = newBannerPresenter();
    // The base presenter fields, view and context, are set before the banner list and service. All
    // four are set only after construction, so the constructor cannot use any of them.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BannerPresenter_MembersInjector.injectBannerList(instance, bannerListProvider.get());
    BannerPresenter_MembersInjector.injectBannerService(instance, bannerServiceProvider.get());
    return instance;
  }

  public static Factory<BannerPresenter> create(Provider<BannerView> viewProvider,
      Provider<Context> contextProvider, Provider<ArrayList<Banner>> bannerListProvider,
      Provider<BannerService> bannerServiceProvider) {
    return new BannerPresenter_Factory(viewProvider, contextProvider, bannerListProvider, bannerServiceProvider);
  }

  /**
   * get uses this method, and it can also be called alone when the caller sets the fields itself.
   */
  public static BannerPresenter newBannerPresenter() {
    return new BannerPresenter();
  }
}
