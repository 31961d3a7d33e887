/*
 * Creates Google Mobile Ads publisher banner views, puts each into a given RelativeLayout and
 * starts loading it with the caller's custom targeting pairs. A listener on each view does the
 * rest. On load it shows the containers; createAdView also sets margins and records the view in
 * the owning adapter's ads map. On failure it either retries once with a fallback unit id or hides
 * the containers. createAdView serves banner rows of the two recycler adapters, and
 * createSingleAdView serves a standalone container pair.
 */
package rs.comit.news.ads;

import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Map;

import rs.comit.news.categoryPage.NewsRecyclerViewAdapter;
import rs.comit.news.homePage.HomeRecyclerViewAdapter;
import rs.comit.news.viewHolders.BannerViewHolder;

public class AdsHelper {

    /**
     * Unit paths for the top, bottom and inline slots. Each starts with the nine-character prefix
     * the failure handlers compare against, so a unit built from one of them gets one retry with
     * the fallback unit.
     */
    public static final String AD_TOP_URL = "/00000000/top";
    public static final String AD_BOTTOM_URL = "/00000000/bottom";
    public static final String AD_INLINE_URL = "/00000000/inline";
    public static final String TEST_DEVICE = "";

    /**
     * adapter must be a NewsRecyclerViewAdapter or a HomeRecyclerViewAdapter, because any other
     * type fails the casts in onAdLoaded with a ClassCastException. placementId keys the stored
     * view and picks the margins. customTargeting must not be null, and an empty map loads the ad
     * without targeting.
     */
    public static PublisherAdView createAdView(final Object adapter, final BannerViewHolder bannerViewHolder, final String placementId,
                                               final String unitId,
                                               final Map<String, String> customTargeting,
                                               final AdSize... sizes) {

        final RelativeLayout parentLayout = bannerViewHolder.adManagerAdView;
        final PublisherAdView publisherAdView = new PublisherAdView(parentLayout.getContext());
        publisherAdView.setAdUnitId(unitId);
        publisherAdView.setAdSizes(sizes);
        publisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                // margin 20dp
                int dpAsPixels = adapter instanceof NewsRecyclerViewAdapter ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, ((NewsRecyclerViewAdapter) adapter).getContext().getResources().getDisplayMetrics()) :
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, ((HomeRecyclerViewAdapter) adapter).getContext().getResources().getDisplayMetrics());

                lp.topMargin = dpAsPixels;

                // bottom margin for the first banner, and for the second one in the news adapter
                if (placementId.equals("1") || (adapter instanceof NewsRecyclerViewAdapter && placementId.equals("2"))) {
                    lp.bottomMargin = dpAsPixels;
                }

                publisherAdView.setLayoutParams(lp);
                parentLayout.setVisibility(View.VISIBLE);
                bannerViewHolder.itemView.setVisibility(View.VISIBLE);

                // keep the loaded ad in the adapter under its placement id
                if (adapter instanceof NewsRecyclerViewAdapter) {
                    ((NewsRecyclerViewAdapter) adapter).ads.put(placementId, publisherAdView);
                } else {
                    // HomeRecyclerViewAdapter.ads is static, so one map is shared by every home
                    // adapter, and a put under an existing placement id replaces the earlier view.
                    HomeRecyclerViewAdapter.ads.put(placementId, publisherAdView);
                }
            }

            @Override
            public void onAdFailedToLoad(final int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // Only unit ids that start with the same nine characters as the AD_*_URL constants
                // are retried. The fallback id lacks that prefix, so its own failure lands in the
                // else branch and retries stop after one. unitId must be at least nine characters
                // long, or substring throws.
                if (unitId.substring(0, 9).equals("/00000000")) {
                    // Clears the failed view out of the container before the retry adds its own
                    // view to it.
                    parentLayout.removeAllViews();
                    createAdView(adapter, bannerViewHolder, placementId, "ca-app-pub-0000000000000000/0000000000", customTargeting, sizes);
                } else {
                    bannerViewHolder.itemView.setVisibility(View.GONE);
                    parentLayout.setVisibility(View.GONE);
                }
            }
        });
        parentLayout.addView(publisherAdView);
        final PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        for (final Map.Entry<String, String> entry : customTargeting.entrySet()) {
            adRequestBuilder.addCustomTargeting(entry.getKey(), entry.getValue());
        }
        publisherAdView.loadAd(adRequestBuilder.build());

        // The caller receives the first attempt's view. A fallback view made on failure is not
        // returned and can be reached only through the adapter's ads map once it loads.
        return publisherAdView;
    }

    /**
     * Standalone variant. On load it only makes adManagerAdView and adManagerAdContainer visible,
     * setting no margins and storing nothing. On failure it follows the same single-fallback rule
     * as createAdView.
     */
    public static PublisherAdView createSingleAdView(final RelativeLayout adManagerAdContainer, final RelativeLayout adManagerAdView,
                                                     final String unitId,
                                                     final Map<String, String> customTargeting,
                                                     final AdSize... sizes) {

        final PublisherAdView publisherAdView = new PublisherAdView(adManagerAdView.getContext());
        publisherAdView.setAdUnitId(unitId);
        publisherAdView.setAdSizes(sizes);
        publisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adManagerAdView.setVisibility(View.VISIBLE);
                adManagerAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(final int errorCode) {
                super.onAdFailedToLoad(errorCode);

                if (unitId.substring(0, 9).equals("/00000000")) {
                    createSingleAdView(adManagerAdContainer, adManagerAdView, "ca-app-pub-0000000000000000/0000000000", customTargeting, sizes);
                } else {
                    adManagerAdView.setVisibility(View.GONE);
                    adManagerAdContainer.setVisibility(View.GONE);
                }
            }
        });
        adManagerAdView.addView(publisherAdView);
        final PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        for (final Map.Entry<String, String> entry : customTargeting.entrySet()) {
            adRequestBuilder.addCustomTargeting(entry.getKey(), entry.getValue());
        }
        publisherAdView.loadAd(adRequestBuilder.build());

        return publisherAdView;
    }
}
