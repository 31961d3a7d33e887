package rs.comit.news.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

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
        activity = startLoaded();
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL);
        waitFor(() -> !main.getChildFragmentManager().getFragments().isEmpty());
        HomeFragment home = (HomeFragment) main.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> home.baseNewsList.size() > 20 && home.listRV.getChildCount() > 0);
        return home;
    }

    /** Scrolls the list to the YouTube row once its first page has arrived, and returns its pager. */
    private ViewPager channelPager(HomeFragment home) {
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
        assertEquals(1, home.listRV.getAdapter().getItemViewType(0));
        assertEquals(3, home.listRV.getAdapter().getItemViewType(2));
        StringBuilder groups = new StringBuilder();
        for (Object item : home.baseNewsList) {
            if (item instanceof NewsDefaultCategory) {
                NewsDefaultCategory group = (NewsDefaultCategory) item;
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
        assertEquals("vid01", started.getStringExtra("VIDEO_ID"));
    }

    @Test
    public void pullToRefreshLoadsTheFeedAgain() {
        HomeFragment home = home();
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
        View bannerRow = home.listRV.findViewHolderForAdapterPosition(1).itemView;
        ViewGroup adContainer = bannerRow.findViewById(R.id.adManagerAdView);
        assertTrue(adContainer.getChildAt(0) instanceof PublisherAdView);
        assertNotNull(((PublisherAdView) adContainer.getChildAt(0)).getAdUnitId());
        assertEquals(View.GONE, adContainer.getVisibility());
    }
}
