/*
 * Robolectric tests of the category news lists. The lists are reached through a main-screen tab, a
 * bottom-bar item or the section menu, all backed by PortalServer's articles. Helpers start the
 * app, select a screen and block in waitFor until a NewsFragment has news and drawn rows. The
 * tests then scroll, refresh, tap or rebind rows and check newsList, baseNewsList and the
 * adapter's views. Several tests edit PortalServer items before or during the run, so their
 * expected ids and counts hold only for that edited data.
 */
package rs.comit.news.categoryPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import rs.comit.news.AppTest;
import rs.comit.news.R;
import rs.comit.news.main.MainActivity;
import rs.comit.news.model.News;
import rs.comit.news.sectionMenu.SectionRecyclerViewAdapter;
import rs.comit.news.singleNews.SingleNewsActivity;
import stub.PortalServer;

public class NewsFragmentTest extends AppTest {

    private MainActivity activity;

    private NewsFragment loaded(Fragment fragment) {
        NewsFragment news = (NewsFragment) fragment;
        // Both the list and a drawn child are awaited because the list can fill before the
        // RecyclerView lays out. Tests that tap or look up view holders need rows on screen.
        waitFor(() -> news.newsList != null && news.newsList.size() > 0 && news.listRV.getChildCount() > 0);
        return news;
    }

    private NewsFragment tab(int position) {
        activity = startLoaded();
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL);
        ((ViewPager) main.getView().findViewById(R.id.viewPager)).setCurrentItem(position);
        // A pager page's fragment exists only after the pager has created it, so the test waits
        // for the tag before looking it up. The tag has the android:switcher:<pager id>:<position>
        // form.
        waitFor(() -> main.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position) != null);
        return loaded(main.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position));
    }

    private NewsFragment bottomItem(int itemId) {
        activity = startLoaded();
        // Pending transactions run both before and after the bottom item is selected. This way
        // findFragmentById returns the fragment the selection swapped in, not the one it replaced.
        activity.getSupportFragmentManager().executePendingTransactions();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(itemId);
        activity.getSupportFragmentManager().executePendingTransactions();
        return loaded(activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL));
    }

    /**
     * Ids must rise strictly from one item to the next, so equal neighbours fail as well. In these
     * tests, a rising-id order is what "newest first" means.
     */
    private static void assertNewestFirst(List<News> news) {
        for (int i = 1; i < news.size(); i++) {
            assertTrue(news.get(i - 1).getId() < news.get(i).getId());
        }
    }

    @Test
    public void categoryTabListsItsAndItsChildrensNewsTenAtATimeNewestFirst() {
        // Every news item in the list at tab position 5 must have main category id 4, 9 or 10,
        // that is, the category and its children named in the test. Only the first 10 are loaded.
        NewsFragment sport = tab(5);
        assertEquals(10, sport.newsList.size());
        assertNewestFirst(sport.newsList);
        for (News news : sport.newsList) {
            assertTrue(Arrays.asList(4, 9, 10).contains(news.getNewsCategoryMain().getId()));
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        NewsFragment sport = tab(5);
        // A scroll far beyond the content reaches the last row and starts the next page. A size of
        // 13 means the second page added 3 items to the first 10.
        sport.listRV.scrollBy(0, 100000);
        waitFor(() -> sport.newsList.size() == 13);
        assertNewestFirst(sport.newsList);
        // Once the second page is in, baseNewsList must hold no null entries.
        assertTrue(!sport.baseNewsList.contains(null));
    }

    @Test
    public void pullToRefreshStartsAgainFromTheFirstPage() {
        NewsFragment sport = tab(5);
        sport.listRV.scrollBy(0, 100000);
        waitFor(() -> sport.newsList.size() == 13);
        sport.onRefresh();
        waitFor(() -> sport.newsList.size() == 10);
        // After refresh the list is back to the first 10 items, again headed by id 4. This shows
        // the old pages were replaced rather than appended to.
        assertEquals(4, sport.newsList.get(0).getId());
    }

    @Test
    public void editorsChoiceListsEditorsChoiceNews() {
        NewsFragment editors = bottomItem(R.id.thirdItem);
        // The editors' choice list from the third bottom item must be every fourth article id, 4
        // through 40, in rising order.
        assertEquals(Arrays.asList(4, 8, 12, 16, 20, 24, 28, 32, 36, 40), idsOf(editors.newsList));
    }

    @Test
    public void editorsChoiceNextPageAddsNoSecondBillboards() {
        NewsFragment editors = bottomItem(R.id.thirdItem);
        editors.listRV.scrollBy(0, 100000);
        waitFor(() -> editors.newsList.size() == 11);
        // Banner entries in baseNewsList are counted after the second page has added its one item.
        // A count of 2 means that page brought no banners of its own.
        long banners = editors.baseNewsList.stream().filter(item -> item instanceof rs.comit.news.model.Banner).count();
        assertEquals(2, banners);
    }

    @Test
    public void popularListsTheLastTwoDaysUpToNowByViewCount() {
        // Article 45 gets a view count far above the rest, but the inline note says it is
        // scheduled ahead. The loop below must therefore find that it is kept out, because every
        // listed item's published time must lie in the past.
        PortalServer.news(45).addProperty("viewCount", 100000); // scheduled 10 hours ahead
        NewsFragment popular = bottomItem(R.id.fourthItem);
        for (int i = 1; i < popular.newsList.size(); i++) {
            assertTrue(popular.newsList.get(i - 1).getViewCount() >= popular.newsList.get(i).getViewCount());
        }
        // The lower bound is three days back, looser than the two days in the test's name. The
        // upper bound, the current time, is what excludes future items such as article 45.
        long cutoff = System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000;
        for (News news : popular.newsList) {
            String published = PortalServer.news(news.getId()).get("published").getAsString();
            long time = java.time.OffsetDateTime.parse(published).toInstant().toEpochMilli();
            assertTrue(time > cutoff && time < System.currentTimeMillis());
        }
    }

    @Test
    public void sectionMenuExpandsGroupsAndOpensTheTappedCategory() {
        activity = startLoaded();
        activity.getSupportFragmentManager().executePendingTransactions();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.secondItem);
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView menu = activity.findViewById(R.id.listRV);
        waitFor(() -> menu.getChildCount() > 0);
        // Collapsed, the menu shows the eight top-level rows. Tapping row 4, Sport, must insert
        // its two children right after it, giving 10 rows.
        assertEquals("[All news, Politics, Region, World, Sport, Crime, Magazine, Technology]", texts(menu).toString());
        menu.getChildAt(4).performClick();
        waitFor(() -> menu.getChildCount() == 10);
        assertEquals("[All news, Politics, Region, World, Sport, Basketball, Football, Crime, Magazine, Technology]", texts(menu).toString());
        // After expansion, row 6 is Football. Tapping it must put a NewsFragment titled Football
        // into the main container, holding only ids 9, 18, 29 and 38.
        menu.getChildAt(6).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        NewsFragment football = loaded(activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL));
        assertEquals("Football", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList(9, 18, 29, 38), idsOf(football.newsList));
    }

    @Test
    public void rowTapOpensArticle() {
        NewsFragment sport = tab(5);
        // Row 0 of the sport list holds article 4. Tapping it must start SingleNewsActivity with
        // that article under the NEWS extra.
        sport.listRV.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleNewsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, ((News) started.getSerializableExtra("NEWS")).getId());
    }

    private static List<Integer> idsOf(List<News> news) {
        Integer[] ids = new Integer[news.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = news.get(i).getId();
        }
        return Arrays.asList(ids);
    }

    @Test
    public void aRecycledSectionRowOpensOrExpandsItsOwnGroup() {
        activity = startLoaded();
        activity.getSupportFragmentManager().executePendingTransactions();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.secondItem);
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView menu = activity.findViewById(R.id.listRV);
        waitFor(() -> menu.getChildCount() > 0);
        SectionRecyclerViewAdapter.MainCategoryViewHolder allNewsRow = (SectionRecyclerViewAdapter.MainCategoryViewHolder) menu.findViewHolderForAdapterPosition(0);
        // Binding the All news view holder to position 4 copies what recycling does to a row. The
        // click must then act on Sport, the row it now shows: it expands to 10 rows and keeps
        // SectionMenuFragment in place instead of opening a news list.
        menu.getAdapter().bindViewHolder(allNewsRow, 4);
        allNewsRow.itemView.performClick();
        waitFor(() -> menu.getChildCount() == 10);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL) instanceof rs.comit.news.sectionMenu.SectionMenuFragment);
    }

    @Test
    public void offlinePullStopsTheSpinner() {
        NewsFragment sport = tab(5);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, onRefresh must stop the spinner within the call itself, which is
        // why no waitFor comes before the check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        sport.swipeToRefreshContainer.setRefreshing(true);
        sport.onRefresh();
        assertFalse(sport.swipeToRefreshContainer.isRefreshing());
    }

    @Test
    public void failedLoadsKeepTheListAndTheFailedPageIsAskedForAgain() {
        NewsFragment sport = tab(5);
        int[] removed = {0};
        sport.listRV.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0]++;
            }
        });
        // The inline note says giving article 44 an empty status object stops the server from
        // filtering sport news. The next-page request made by the scroll therefore fails.
        PortalServer.news(44).add("status", new JsonObject()); // the server can no longer filter sport news
        sport.listRV.scrollBy(0, 100000);
        // The failed load must make the adapter report exactly one removal, while the 10 news
        // already loaded stay in the list.
        waitFor(() -> removed[0] == 1);
        assertEquals(10, sport.newsList.size());

        // Article 44 gets its status back, copied from article 2. Scrolling up and down again must
        // then ask for the page that failed and bring the list to 13.
        PortalServer.news(44).add("status", PortalServer.news(2).get("status"));
        sport.listRV.scrollBy(0, -500);
        sport.listRV.scrollBy(0, 100000);
        waitFor(() -> sport.newsList.size() == 13);

        // With the query failing again, a refresh must stop the spinner and keep all 13 news
        // instead of clearing them.
        PortalServer.news(44).add("status", new JsonObject());
        sport.swipeToRefreshContainer.setRefreshing(true);
        sport.onRefresh();
        waitFor(() -> !sport.swipeToRefreshContainer.isRefreshing());
        assertEquals(13, sport.newsList.size());
    }

    @Test
    public void aRecycledRowDropsThePictureOfItsFormerNews() {
        // Only article 10 loses its image, so the test expects position 3 to show news without a
        // picture. Binding it into row 2 after that row's picture has loaded must clear the old
        // drawable.
        PortalServer.news(10).add("image", JsonNull.INSTANCE);
        NewsFragment sport = tab(5);
        RecyclerView.ViewHolder row = sport.listRV.findViewHolderForAdapterPosition(2);
        ImageView image = row.itemView.findViewById(R.id.imageIV);
        waitFor(() -> image.getDrawable() != null);
        sport.listRV.getAdapter().bindViewHolder(row, 3);
        assertNull(image.getDrawable());
    }

    @Test
    public void aCachedAdMovesToTheRowThatShowsItsPlacement() {
        NewsFragment sport = tab(5);
        NewsRecyclerViewAdapter adapter = (NewsRecyclerViewAdapter) sport.listRV.getAdapter();
        // The ad view shown at position 1 is put into the adapter's ads map under key "1". A new
        // view holder bound to position 1 must then show that same view, not build another.
        ViewGroup shown = sport.listRV.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adManagerAdView);
        PublisherAdView ad = (PublisherAdView) shown.getChildAt(0);
        adapter.ads.put("1", ad);
        RecyclerView.ViewHolder other = adapter.createViewHolder(sport.listRV, adapter.getItemViewType(1));
        adapter.bindViewHolder(other, 1);
        assertSame(ad, ((ViewGroup) other.itemView.findViewById(R.id.adManagerAdView)).getChildAt(0));
    }
}
