/*
 * The host's part of the start command (mvn -B test -Dtest=AppLauncher): Robolectric stands in for
 * the device. It starts the stand-in portal server, starts the launcher activity with the
 * application class that the manifest names, lets it load, prints what the main screen shows and
 * saves a screenshot to target/app.png.
 */
package stub;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import rs.comit.news.R;
import rs.comit.news.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        PortalServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long end = System.currentTimeMillis() + 20000;
        RecyclerView list = null;
        while (System.currentTimeMillis() < end && (list == null || list.getChildCount() < 3)) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            list = activity.findViewById(R.id.listRV);
        }
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("TOOLBAR: " + texts(toolbar) + " menu " + toolbar.getMenu().size() + " items");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        StringBuilder tabTitles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabTitles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("TABS: " + tabTitles);
        System.out.println("BOTTOM BAR: " + texts(activity.findViewById(R.id.bottomNavigationView)));
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            System.out.println("ROW " + i + ": " + texts(list.getChildAt(i)));
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT: target/app.png");
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 || view.getVisibility() != View.VISIBLE ? "" : "[" + text + "]";
        }
        StringBuilder found = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found.toString();
    }
}
