package rs.comit.news.main;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import rs.comit.news.AppTest;
import rs.comit.news.R;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsCategoryTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() > 0);
        assertEquals("TOP STORY", tabs.getTabAt(0).getText().toString());
        assertEquals("ALL NEWS", tabs.getTabAt(1).getText().toString());
    }
}
