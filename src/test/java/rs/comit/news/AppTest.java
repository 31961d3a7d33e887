package rs.comit.news;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import rs.comit.news.main.MainActivity;
import rs.comit.news.model.News;
import stub.PortalServer;

/**
 * Base of the app's tests: the stand-in portal server is loaded afresh before each test, and
 * answers arrive on the main looper, which waitFor runs until the app shows what is awaited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        PortalServer.start();
    }

    /** Runs what clicks left on the main looper, such as ButterKnife's debounce reset. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Starts the app's launcher activity and waits until its tabs and bottom bar show. */
    public static MainActivity startLoaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() > 0 && activity.findViewById(R.id.bottomNavigationView).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** An article as a list hands it on: no related, latest or popular lists yet. */
    public static News listed(int id) {
        JsonObject item = PortalServer.news(id).deepCopy();
        item.add("relatedNews", new JsonArray());
        return new Gson().fromJson(item, News.class);
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of every TextView under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
