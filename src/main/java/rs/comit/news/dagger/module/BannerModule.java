/*
 * Holds the banner view given at construction and one banner list created with the module, and
 * supplies both plus a Retrofit-built BannerService.
 */
package rs.comit.news.dagger.module;

import dagger.Provides;

import java.util.ArrayList;

import retrofit2.Retrofit;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.dagger.quailifier.ApiClient;
import rs.comit.news.model.Banner;
import rs.comit.news.settings.sponsorsAndPartners.BannerView;

@dagger.Module
public class BannerModule {
    private BannerView bannerView;
    private ArrayList<Banner> bannerList;
    public BannerModule(BannerView bannerView) {
        this.bannerView = bannerView;
        // Each provideBanners call returns this same list, so everything injected from one module
        // shares and mutates one list.
        bannerList = new ArrayList<>();
    }
    @Provides
    ArrayList<Banner> provideBanners() {
        return bannerList;
    }

    @Provides
    BannerView provideBannerView() {
        return bannerView;
    }

    @Provides
    BannerService provideBannerService(@ApiClient Retrofit retrofit) {
        return retrofit.create(BannerService.class);
    }
}
