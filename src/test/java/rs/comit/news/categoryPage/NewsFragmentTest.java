package rs.comit.news.categoryPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import rs.comit.news.AppTest;
import rs.comit.news.R;
import rs.comit.news.main.MainActivity;
import rs.comit.news.model.News;
import rs.comit.news.singleNews.SingleNewsActivity;
import stub.PortalServer;

public class NewsFragmentTest extends AppTest {

    private MainActivity activity;

    private NewsFragment loaded(Fragment fragment) {
        NewsFragment news = (NewsFragment) fragment;
        waitFor(() -> news.newsList != null && news.newsList.size() > 0 && news.listRV.getChildCount() > 0);
        return news;
    }

    private NewsFragment tab(int position) {
        activity = startLoaded();
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL);
        ((ViewPager) main.getView().findViewById(R.id.viewPager)).setCurrentItem(position);
        waitFor(() -> main.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position) != null);
        return loaded(main.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position));
    }

    private NewsFragment bottomItem(int itemId) {
        activity = startLoaded();
        activity.getSupportFragmentManager().executePendingTransactions();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(itemId);
        activity.getSupportFragmentManager().executePendingTransactions();
        return loaded(activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL));
    }

    private static void assertNewestFirst(List<News> news) {
        for (int i = 1; i < news.size(); i++) {
            assertTrue(news.get(i - 1).getId() < news.get(i).getId());
        }
    }

    @Test
    public void categoryTabListsItsAndItsChildrensNewsTenAtATimeNewestFirst() {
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
        sport.listRV.scrollBy(0, 100000);
        waitFor(() -> sport.newsList.size() == 13);
        assertNewestFirst(sport.newsList);
        assertTrue(!sport.baseNewsList.contains(null));
    }

    @Test
    public void pullToRefreshStartsAgainFromTheFirstPage() {
        NewsFragment sport = tab(5);
        sport.listRV.scrollBy(0, 100000);
        waitFor(() -> sport.newsList.size() == 13);
        sport.onRefresh();
        waitFor(() -> sport.newsList.size() == 10);
        assertEquals(4, sport.newsList.get(0).getId());
    }

    @Test
    public void editorsChoiceListsEditorsChoiceNews() {
        NewsFragment editors = bottomItem(R.id.thirdItem);
        assertEquals(Arrays.asList(4, 8, 12, 16, 20, 24, 28, 32, 36, 40), idsOf(editors.newsList));
    }

    @Test
    public void editorsChoiceNextPageAddsNoSecondBillboards() {
        NewsFragment editors = bottomItem(R.id.thirdItem);
        editors.listRV.scrollBy(0, 100000);
        waitFor(() -> editors.newsList.size() == 11);
        long banners = editors.baseNewsList.stream().filter(item -> item instanceof rs.comit.news.model.Banner).count();
        assertEquals(2, banners);
    }

    @Test
    public void popularListsTheLastTwoDaysUpToNowByViewCount() {
        PortalServer.news(45).addProperty("viewCount", 100000); // scheduled 10 hours ahead
        NewsFragment popular = bottomItem(R.id.fourthItem);
        for (int i = 1; i < popular.newsList.size(); i++) {
            assertTrue(popular.newsList.get(i - 1).getViewCount() >= popular.newsList.get(i).getViewCount());
        }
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
        assertEquals("[All news, Politics, Region, World, Sport, Crime, Magazine, Technology]", texts(menu).toString());
        menu.getChildAt(4).performClick();
        waitFor(() -> menu.getChildCount() == 10);
        assertEquals("[All news, Politics, Region, World, Sport, Basketball, Football, Crime, Magazine, Technology]", texts(menu).toString());
        menu.getChildAt(6).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        NewsFragment football = loaded(activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL));
        assertEquals("Football", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList(9, 18, 29, 38), idsOf(football.newsList));
    }

    @Test
    public void rowTapOpensArticle() {
        NewsFragment sport = tab(5);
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
}
