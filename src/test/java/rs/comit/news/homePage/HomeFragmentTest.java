/*
 * Robolectric tests of the home feed: story order and row types, category groups, the YouTube
 * channel pager, taps that open articles or videos, refresh, banners and ad rows. started opens
 * the app and takes the first child fragment of the main container as the HomeFragment. home also
 * waits until the feed holds more than 20 items and rows are drawn. unpublish sets an item's
 * idStatus to 0 in PortalServer so it drops out of the feed. kinds reduces items to ids or class
 * names for compact checks.
 */
package rs.comit.news.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import rs.comit.news.AppTest;
import rs.comit.news.R;
import rs.comit.news.general.YouTubePlayerActivity;
import rs.comit.news.main.MainActivity;
import rs.comit.news.model.News;
import rs.comit.news.model.NewsDefaultCategory;
import rs.comit.news.model.YouTubeChannel;
import rs.comit.news.singleNews.SingleNewsActivity;
import stub.PortalServer;

public class HomeFragmentTest extends AppTest {

    private MainActivity activity;

    private HomeFragment home() {
        HomeFragment home = started();
        waitFor(() -> home.baseNewsList.size() > 20 && home.listRV.getChildCount() > 0);
        return home;
    }

    private HomeFragment started() {
        activity = startLoaded();
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL);
        waitFor(() -> !main.getChildFragmentManager().getFragments().isEmpty());
        // The cast relies on the home feed being the first fragment the main screen's child
        // manager holds.
        return (HomeFragment) main.getChildFragmentManager().getFragments().get(0);
    }

    private static void unpublish(int... ids) {
        for (int id : ids) {
            PortalServer.news(id).getAsJsonObject("status").addProperty("idStatus", 0);
        }
    }

    private static List<Object> kinds(List<?> items) {
        List<Object> kinds = new ArrayList<>();
        for (Object item : items) {
            // News items become their ids and any other item its class's simple name, for example
            // [11, "Banner", 31, "Banner", "YouTubeChannel"].
            kinds.add(item instanceof News ? ((News) item).getId() : item.getClass().getSimpleName());
        }
        return kinds;
    }

    /** Scrolls the list to the YouTube row once its first page has arrived, and returns its pager. */
    private ViewPager channelPager(HomeFragment home) {
        // The channel row is the last feed item and shows up only after its first video page
        // arrives. So the test waits for it, scrolls to it, and finds the pager by id only once
        // that row is bound and has an adapter.
        waitFor(() -> home.baseNewsList.get(home.baseNewsList.size() - 1) instanceof YouTubeChannel);
        home.listRV.scrollToPosition(home.baseNewsList.size() - 1);
        waitFor(() -> activity.findViewById(R.id.youTubeViewPagerVP) != null
                && ((ViewPager) activity.findViewById(R.id.youTubeViewPagerVP)).getAdapter() != null);
        return activity.findViewById(R.id.youTubeViewPagerVP);
    }

    @Test
    public void topStoryShowsMainStoryRowsAndSixCategoryGroups() {
        HomeFragment home = home();
        assertEquals("Politics story 1 about the budget", ((News) home.baseNewsList.get(0)).getTitle());
        // Row 0 must use view type 1 and row 2 view type 3. Row 1, between them, is the ad banner
        // row other tests use.
        assertEquals(1, home.listRV.getAdapter().getItemViewType(0));
        assertEquals(3, home.listRV.getAdapter().getItemViewType(2));
        StringBuilder groups = new StringBuilder();
        for (Object item : home.baseNewsList) {
            if (item instanceof NewsDefaultCategory) {
                NewsDefaultCategory group = (NewsDefaultCategory) item;
                // Each of the six groups must hold three news. The string pairs each hardcoded
                // group name with its category name, in feed order.
                assertEquals(3, group.getNewsList().size());
                groups.append(group.getHardcodeCategoryGroupName()).append(':').append(group.getCategoryName()).append(' ');
            }
        }
        assertEquals("Bih:Politics Regija:Region Svijet:World Sport:Sport Crna hronika:Crime Magazin:Magazine ", groups.toString());
    }

    @Test
    public void channelRowShowsVideosAndLoadsNextPageNearItsEnd() {
        HomeFragment home = home();
        ViewPager pager = channelPager(home);
        assertEquals(10, pager.getAdapter().getCount());
        // Moving to page 6 of 10 must load the next 10 videos, so the next page starts loading
        // before the last page is reached.
        pager.setCurrentItem(6);
        waitFor(() -> pager.getAdapter().getCount() == 20);
    }

    @Test
    public void storyTapOpensArticle() {
        HomeFragment home = home();
        home.listRV.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleNewsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, ((News) started.getSerializableExtra("NEWS")).getId());
    }

    @Test
    public void videoTapOpensPlayer() {
        ViewPager pager = channelPager(home());
        waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), started.getComponent().getClassName());
        // The first video in the channel data is expected under VIDEO_ID as vid01.
        assertEquals("vid01", started.getStringExtra("VIDEO_ID"));
    }

    @Test
    public void pullToRefreshLoadsTheFeedAgain() {
        HomeFragment home = home();
        // Renaming article 1 through its naziv property on the server shows that the refresh
        // fetched the feed again, not a cached copy.
        PortalServer.news(1).addProperty("naziv", "Budget passed");
        home.onRefresh();
        waitFor(() -> !home.swipeToRefreshContainer.isRefreshing());
        assertEquals("Budget passed", ((News) home.baseNewsList.get(0)).getTitle());
    }

    @Test
    public void generalSponsorBannerShowsAboveTheTabs() {
        home();
        ImageView sponsor = activity.findViewById(R.id.generalSponsorIV);
        waitFor(() -> sponsor.getDrawable() != null);
    }

    @Test
    public void adSlotRequestsItsAdAndStaysHidden() {
        HomeFragment home = home();
        // Row 1 holds a banner container with a PublisherAdView that has an ad unit id. The
        // container must stay GONE while no ad has been shown.
        View bannerRow = home.listRV.findViewHolderForAdapterPosition(1).itemView;
        ViewGroup adContainer = bannerRow.findViewById(R.id.adManagerAdView);
        assertTrue(adContainer.getChildAt(0) instanceof PublisherAdView);
        assertNotNull(((PublisherAdView) adContainer.getChildAt(0)).getAdUnitId());
        assertEquals(View.GONE, adContainer.getVisibility());
    }

    @Test
    public void aFeedOfTwoNewsShowsThemWithTheVipBannerAndTheChannel() {
        // Every article from 1 to 44 except 11 and 31 is unpublished. The feed must then be
        // exactly those two, each followed by a banner, and then the channel row, for five items.
        for (int id = 1; id <= 44; id++) {
            if (id != 11 && id != 31) {
                unpublish(id);
            }
        }
        HomeFragment home = started();
        waitFor(() -> home.baseNewsList.size() == 5);
        assertEquals(Arrays.asList(11, "Banner", 31, "Banner", "YouTubeChannel"), kinds(home.baseNewsList));
    }

    @Test
    public void aShortCategoryGroupShowsOnlyItsOwnNews() {
        // Unpublishing these three leaves the sixth group, Magazine, holding only article 6, while
        // all six groups still appear.
        unpublish(17, 26, 37);
        HomeFragment home = started();
        waitFor(() -> home.baseNewsList.size() > 20 && home.listRV.getChildCount() > 0);
        List<Integer> groups = new ArrayList<>();
        for (int i = 0; i < home.baseNewsList.size(); i++) {
            if (home.baseNewsList.get(i) instanceof NewsDefaultCategory) {
                groups.add(i);
            }
        }
        int magazine = groups.get(5);
        assertEquals(6, groups.size());
        assertEquals(Arrays.asList(6), kinds(((NewsDefaultCategory) home.baseNewsList.get(magazine)).getNewsList()));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = home.listRV.getAdapter();
        // View type 4 is the category group row. Binding it first to a full group and then to
        // Magazine checks that the rebind hides the second and third slots the full group had
        // shown.
        RecyclerView.ViewHolder row = adapter.createViewHolder(home.listRV, 4);
        adapter.bindViewHolder(row, groups.get(0));
        adapter.bindViewHolder(row, magazine);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.firstNewsContainerLL).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.secondNewsContainerLL).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.thirdNewsContainerLL).getVisibility());
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndKeepsTheFeed() {
        HomeFragment home = home();
        // An empty status keeps the server from filtering its news, so the refresh fails. The
        // spinner must stop, and the feed must keep article 1 first.
        PortalServer.news(1).add("status", new JsonObject()); // the server can no longer filter its news
        home.onRefresh();
        waitFor(() -> !home.swipeToRefreshContainer.isRefreshing());
        assertEquals(1, ((News) home.baseNewsList.get(0)).getId());
    }

    @Test
    public void aCachedAdMovesToTheRowThatShowsItsPlacement() {
        HomeFragment home = home();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = home.listRV.getAdapter();
        ViewGroup shown = home.listRV.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adManagerAdView);
        PublisherAdView ad = (PublisherAdView) shown.getChildAt(0);
        // The ads cache is static and so outlives this adapter. The test clears it at the end so
        // the cached view cannot carry over into later tests.
        HomeRecyclerViewAdapter.ads.put("1", ad);
        RecyclerView.ViewHolder other = adapter.createViewHolder(home.listRV, 5);
        adapter.bindViewHolder(other, 1);
        assertSame(ad, ((ViewGroup) other.itemView.findViewById(R.id.adManagerAdView)).getChildAt(0));
        HomeRecyclerViewAdapter.ads.clear();
    }
}
