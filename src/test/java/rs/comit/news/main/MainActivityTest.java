/*
 * Robolectric tests drive MainActivity through start-up, access-token handling, toolbar and
 * bottom-navigation routing, and recovery from being offline. Each test builds the activity,
 * mostly through the inherited startLoaded helper. It then inspects views, the support fragment
 * manager, the "NewsSharedPreferences" store or the intents recorded by the activity shadow.
 * Offline cases save the current NetworkInfo and set the connectivity shadow's active network to
 * null before acting. They restore the saved network before continuing, so the retry runs online.
 * Asynchronous loading is awaited with waitFor conditions, such as eight tabs being present.
 */
package rs.comit.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rs.comit.news.AppTest;
import rs.comit.news.R;
import rs.comit.news.categoryPage.NewsFragment;
import rs.comit.news.general.NoInternetConnectionDialog;
import rs.comit.news.search.SearchActivity;
import rs.comit.news.sectionMenu.SectionMenuFragment;
import rs.comit.news.settings.SettingsActivity;

public class MainActivityTest extends AppTest {

    /**
     * Reads labels in index order from 0 to getTabCount() minus one, so an empty TabLayout gives
     * an empty list; the list's toString gives the bracketed, comma-separated form that the first
     * test compares in one assertion.
     */
    private static List<String> tabTitles(MainActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    @Test
    public void startFadesSplashAndShowsTabsOfMobileCategories() {
        MainActivity activity = startLoaded();
        // The splash view group has to reach GONE before the app bar and bottom navigation are
        // checked, so the test waits for it rather than asserting at once.
        waitFor(() -> activity.findViewById(R.id.splashVG).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigationView).getVisibility());
        // The exact string fixes both the count (eight) and the order of the tabs; the other tests
        // use a tab count of 8 as their sign that categories loaded.
        assertEquals("[TOP STORY, ALL NEWS, POLITICS, REGION, WORLD, SPORT, CRIME, MAGAZINE]", tabTitles(activity).toString());
    }

    @Test
    public void startWithoutTokenFetchesAndStoresOne() {
        startLoaded();
        // With an empty default, a missing token gives length 0 and fails the 32-character check
        // instead of throwing.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("NewsSharedPreferences", Context.MODE_PRIVATE).getString("ACCESS_TOKEN", "");
        assertEquals(32, token.length());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRepeated() {
        // commit writes synchronously, so the stale value is stored before the activity starts and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("NewsSharedPreferences", Context.MODE_PRIVATE).edit().putString("ACCESS_TOKEN", "expired").commit();
        MainActivity activity = startLoaded();
        // Eight tabs show that the category call succeeded after the stale token was refused; the
        // next assertion checks that the stored token was replaced.
        assertEquals(8, tabTitles(activity).size());
        assertNotEquals("expired", activity.newsSharedPreferences.getString("ACCESS_TOKEN", ""));
    }

    @Test
    public void toolbarItemsOpenSearchAndSettings() {
        MainActivity activity = startLoaded();
        // clickMenuItem dispatches the menu item without a real toolbar. getNextStartedActivity
        // removes the intent it returns, so the second check sees only the settings launch.
        shadowOf(activity).clickMenuItem(R.id.searchMenuIcon);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.settingsMenuIcon);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomItemsOpenTheirScreens() {
        MainActivity activity = startLoaded();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Each selection is followed by executePendingTransactions so that findFragmentById sees
        // the committed replacement rather than the previous fragment.
        activity.bottomNavigationView.setSelectedItemId(R.id.secondItem);
        fragments.executePendingTransactions();
        assertTrue(fragments.findFragmentById(R.id.mainContainerFL) instanceof SectionMenuFragment);
        activity.bottomNavigationView.setSelectedItemId(R.id.thirdItem);
        fragments.executePendingTransactions();
        assertTrue(fragments.findFragmentById(R.id.mainContainerFL) instanceof NewsFragment);
        // The third and fourth items both show a NewsFragment; only the action bar title,
        // "Editors' choice" or "Popular", tells them apart.
        assertEquals("Editors' choice", activity.getSupportActionBar().getTitle());
        activity.bottomNavigationView.setSelectedItemId(R.id.fourthItem);
        fragments.executePendingTransactions();
        assertEquals("Popular", activity.getSupportActionBar().getTitle());
        activity.bottomNavigationView.setSelectedItemId(R.id.firstItem);
        fragments.executePendingTransactions();
        assertTrue(fragments.findFragmentById(R.id.mainContainerFL) instanceof MainFragment);
    }

    @Test
    public void offlineShowsDialogThatBackLeavesAndContinueRetries() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored later; a null active network
        // makes the app see no connection.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // This uses setup() directly instead of startLoaded, because the start runs offline.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("NO_INTERNET_DIALOG");
        assertTrue(dialog instanceof NoInternetConnectionDialog);
        ((NoInternetConnectionDialog) dialog).requireDialog().onBackPressed();
        assertTrue(((NoInternetConnectionDialog) dialog).requireDialog().isShowing());

        // The network is restored before continue is pressed, so the retry the button triggers can
        // load the eight tabs.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        View continueButton = dialog.getView().findViewById(R.id.continueButton);
        assertNotNull(continueButton);
        continueButton.performClick();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 8);
    }

    @Test
    public void continueAfterAnOfflineBottomTapRepeatsTheTap() {
        MainActivity activity = startLoaded();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The fourth item is tapped only after going offline; the dialog appears and MainFragment
        // stays in the container.
        activity.bottomNavigationView.setSelectedItemId(R.id.fourthItem);
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("NO_INTERNET_DIALOG");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL) instanceof MainFragment);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Pressing continue repeats the remembered tap, which ends on a NewsFragment titled
        // "Popular".
        dialog.getView().findViewById(R.id.continueButton).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainContainerFL) instanceof NewsFragment);
        assertEquals("Popular", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void networkLogHoldsNoAccessToken() {
        List<String> logged = new ArrayList<>();
        // Messages sent to the java.util.logging logger with this name are collected for the whole
        // start.
        Logger okHttpLog = Logger.getLogger("okhttp3.OkHttpClient");
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler is attached before the start so that every request made during it is
        // captured; the finally block detaches it, so later tests do not add to this list.
        okHttpLog.addHandler(handler);
        try {
            MainActivity activity = startLoaded();
            String token = activity.newsSharedPreferences.getString("ACCESS_TOKEN", "");
            assertEquals(32, token.length());
            // Any logged line that contains the stored 32-character token fails the test.
            assertTrue(logged.stream().noneMatch(line -> line.contains(token)));
        } finally {
            okHttpLog.removeHandler(handler);
        }
    }

    @Test
    public void homeTappedOfflineBeforeCategoriesLoadsThemOnContinue() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The handler and the continue callback are called directly, with the first item selected
        // while categories have not yet loaded.
        activity.onNavigationItemSelected(activity.bottomNavigationView.getMenu().findItem(R.id.firstItem));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.onContinueClickFromNoInternetDialog();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 8);
    }

    @Test
    public void categoriesArrivingAfterStateSaveStillShowHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Once saveInstanceState has run, a plain fragment commit throws IllegalStateException.
        // The test waits for MainFragment while the activity is stopped, to check that categories
        // arriving in this window still place it.
        controller.pause().saveInstanceState(new android.os.Bundle()).stop();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.mainContainerFL) instanceof MainFragment);
        // After restarting and resuming, the tabs must still fill to eight.
        controller.start().resume();
        TabLayout tabs = controller.get().findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 8);
    }
}
