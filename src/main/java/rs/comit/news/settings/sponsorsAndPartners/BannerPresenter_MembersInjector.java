/*
 * Fills the injected fields of an existing BannerPresenter from four providers. injectMembers sets
 * the view and context through the base presenter's injector, then the banner list and service
 * through this class's static setters. The factory also calls those setters directly. They write
 * package-level fields, which works because this class is in the presenter's package.
 */
package rs.comit.news.settings.sponsorsAndPartners;

import android.content.Context;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.Banner;

public final class BannerPresenter_MembersInjector implements MembersInjector<BannerPresenter> {
  private final Provider<BannerView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<Banner>> bannerListProvider;

  private final Provider<BannerService> bannerServiceProvider;

  public BannerPresenter_MembersInjector(Provider<BannerView> viewProvider,
      Provider<Context> contextProvider, Provider<ArrayList<Banner>> bannerListProvider,
      Provider<BannerService> bannerServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.bannerListProvider = bannerListProvider;
    this.bannerServiceProvider = bannerServiceProvider;
  }

  public static MembersInjector<BannerPresenter> create(
      Provider<BannerView> viewProvider, Provider<Context> contextProvider,
      Provider<ArrayList<Banner>> bannerListProvider,
      Provider<BannerService> bannerServiceProvider) {
    return new BannerPresenter_MembersInjector(viewProvider, contextProvider, bannerListProvider, bannerServiceProvider);
  }

  @Override
  public void injectMembers(BannerPresenter instance) {
    // The providers are read on every injectMembers call, so injecting the same presenter twice
    // can replace its list and service with new values.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectBannerList(instance, bannerListProvider.get());
    injectBannerService(instance, bannerServiceProvider.get());
  }

  /**
   * Replaces the presenter's list reference; onNext appends to whatever list is set here.
   */
  public static void injectBannerList(BannerPresenter instance,
      ArrayList<Banner> bannerList) {
    instance.bannerList = bannerList;
  }

  public static void injectBannerService(BannerPresenter instance, BannerService bannerService) {
    instance.bannerService = bannerService;
  }
}
