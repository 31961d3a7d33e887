/*
 * Callback the presenter uses to hand one loaded batch of banners to its screen.
 */
package rs.comit.news.settings.sponsorsAndPartners;

import java.util.ArrayList;

import rs.comit.news.main.BaseView;
import rs.comit.news.model.Banner;

public interface BannerView extends BaseView {
    void onBannerLoaded(ArrayList<Banner> bannerList);
}
