/*
 * Tests the video list screen under Robolectric. Each test calls shown(), which puts a fresh
 * VideoNewsFragment into the main container of a loaded MainActivity and waits for the first page
 * of ten videos. The tests then check the title and order, loading of the next page at the list's
 * end, a refresh back to page one, and that a tap starts YouTubePlayerActivity with that video's
 * id.
 */
package rs.comit.news.videoNews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import rs.comit.news.AppTest;
import rs.comit.news.R;
import rs.comit.news.general.YouTubePlayerActivity;
import rs.comit.news.main.MainActivity;

public class VideoNewsFragmentTest extends AppTest {

    private MainActivity activity;

    /** Shows the screen in the main container, as MainActivity.showVideoNewsScreen does. */
    private VideoNewsFragment shown() {
        activity = startLoaded();
        VideoNewsFragment fragment = VideoNewsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.mainContainerFL, fragment, "VIDEO_NEWS_FRAGMENT").commitNow();
        // Both conditions are needed, because the list can hold all ten videos before the
        // RecyclerView has laid out a row, and the tests read getChildAt straight after this.
        waitFor(() -> fragment.videoNews.size() == 10 && fragment.listRV.getChildCount() > 0);
        return fragment;
    }

    @Test
    public void listsTheChannelsVideosNewestFirst() {
        VideoNewsFragment fragment = shown();
        assertEquals("Video", activity.getSupportActionBar().getTitle());
        assertEquals("[Video report 1]", texts(fragment.listRV.getChildAt(0)).subList(0, 1).toString());
        assertEquals("vid10", fragment.videoNews.get(9).getIdContainer().getVideoId());
    }

    @Test
    public void loadsTheNextPageAtTheEnd() {
        VideoNewsFragment fragment = shown();
        // A scroll far larger than the list reaches its end, which is what makes the fragment ask
        // for the second page.
        fragment.listRV.scrollBy(0, 100000);
        waitFor(() -> fragment.videoNews.size() == 20);
        assertEquals("vid20", fragment.videoNews.get(19).getIdContainer().getVideoId());
    }

    @Test
    public void pullRefreshesFromTheFirstPage() {
        VideoNewsFragment fragment = shown();
        fragment.listRV.scrollBy(0, 100000);
        waitFor(() -> fragment.videoNews.size() == 20);
        // onRefresh is called directly in place of a swipe gesture; the list should then drop back
        // from twenty to the first ten.
        fragment.onRefresh();
        waitFor(() -> fragment.videoNews.size() == 10);
        assertEquals("vid01", fragment.videoNews.get(0).getIdContainer().getVideoId());
    }

    @Test
    public void tapOpensThePlayerWithTheVideo() {
        VideoNewsFragment fragment = shown();
        // Child 1 is the second row, so the intent should carry the second video's id, vid02.
        fragment.listRV.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("vid02", started.getStringExtra("VIDEO_ID"));
    }
}
