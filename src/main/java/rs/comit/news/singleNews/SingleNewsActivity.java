/*
 * Shows a single news article and places two ad slots on it, an inline slot and a bottom slot,
 * through AdsHelper. onCreate sets the layout, whose getLayout call also runs Dagger injection,
 * binds views with ButterKnife, calls handleIntent and then builds the ad requests. Both ad
 * requests use a pageID derived from the text of categoryNewsTV, so they are built only after
 * binding and handleIntent have run.
 */
package rs.comit.news.singleNews;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rs.comit.news.R;
import rs.comit.news.ads.AdsHelper;
import rs.comit.news.dagger.component.DaggerSingleNewsComponent;
import rs.comit.news.dagger.module.BannerModule;
import rs.comit.news.dagger.module.SingleNewsModule;
import rs.comit.news.general.NewsApplication;
import rs.comit.news.model.Banner;
import rs.comit.news.settings.sponsorsAndPartners.BannerPresenter;
import rs.comit.news.settings.sponsorsAndPartners.BannerView;
import rs.comit.news.util.Utility;

public class SingleNewsActivity extends BaseSingleNewsActivity implements BannerView{

    @Inject
    BannerPresenter bannerPresenter;
    @BindView(R.id.adManagerAdContainer)
    RelativeLayout adManagerAdContainer;
    @BindView(R.id.adManagerAdView)
    RelativeLayout adManagerAdView;
    @BindView(R.id.bottomBannerContainer)
    RelativeLayout bottomBannerContainer;
    @BindView(R.id.bottomBannerView)
    RelativeLayout bottomBannerView;

    @Override
    public int getLayout() {
        // Injection runs here rather than in onCreate, so any caller of getLayout, including
        // setContentView(getLayout()) below, gets bannerPresenter, newsService and
        // singleNewsPresenter injected before the layout id is returned.
        resolveDaggerDependencyInjection();
        return R.layout.activity_single_news;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayout());

        // Binding must come after setContentView, since the lookups run against the window's decor
        // view.
        ButterKnife.bind(this);

        handleIntent();

        addBanners();
    }

    private void addBanners() {

        // Page targeting is derived from the news category name
        Map<String, String> targeting = new HashMap<>();
        // If getCleanEnglishText returns "World news", the value is "a-World_news"; spaces become
        // underscores.
        String value = "a-"+ Utility.getCleanEnglishText((String)categoryNewsTV.getText()).replace(" ","_");
        targeting.put("pageID",value);
        // Only the inline slot sends position; the bottom slot sends pageID alone.
        targeting.put("position","1");

        AdSize[] inlineAdSizes = {
                AdSize.BANNER,
                AdSize.LARGE_BANNER,
                AdSize.MEDIUM_RECTANGLE
        };

        AdsHelper.createSingleAdView(adManagerAdContainer, adManagerAdView, "/YOUR_NETWORK_CODE/inline", targeting, inlineAdSizes);


        Map<String, String> bottomTargeting = new HashMap<>();
        bottomTargeting.put("pageID", value);

        // Same three sizes as the inline slot, listed in reverse order starting with
        // MEDIUM_RECTANGLE.
        AdSize[] bottomAdSizes = {
                AdSize.MEDIUM_RECTANGLE,
                AdSize.LARGE_BANNER,
                AdSize.BANNER
        };

        AdsHelper.createSingleAdView(bottomBannerContainer, bottomBannerView, "/YOUR_NETWORK_CODE/bottom", bottomTargeting, bottomAdSizes);
    }


    private void resolveDaggerDependencyInjection() {
        DaggerSingleNewsComponent.builder().applicationComponent(((NewsApplication) getApplication())
                .getApplicationComponent()).singleNewsModule(new SingleNewsModule(this)).bannerModule(new BannerModule(this))
                .build().inject(this);
    }


    @Override
    public void onBannerLoaded(ArrayList<Banner> banners) {
        banners.size();
    }

    private void showBanner(Banner banner) {
    }
}
