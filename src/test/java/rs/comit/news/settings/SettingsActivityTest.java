/*
 * Robolectric tests cover SettingsActivity's version text and notification switch,
 * ContactActivity's rows, SponsorsAndPartnersActivity's list and MyFirebaseMessagingService's
 * message and token handling. The switch and new-token tests detect that a subscribe or
 * unsubscribe ran through the "PushNotification" log line "FCM token not available", as recorded
 * by ShadowLog. Notification and intent checks read the shadows of NotificationManager,
 * PendingIntent and the activity.
 */
package rs.comit.news.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import rs.comit.news.AppTest;
import rs.comit.news.R;
import rs.comit.news.fcm.MyFirebaseMessagingService;
import rs.comit.news.settings.sponsorsAndPartners.SponsorsAndPartnersActivity;
import rs.comit.news.singleNews.SingleNewsActivity;

public class SettingsActivityTest extends AppTest {

    /**
     * ShadowLog keeps entries until it is cleared, so the switch test clears it between its on and
     * off phases to avoid matching the first phase's line.
     */
    private static boolean tokenRequested() {
        return ShadowLog.getLogsForTag("PushNotification").stream().anyMatch(log -> log.msg.equals("FCM token not available"));
    }

    @Test
    public void settingsShowsTheAppVersion() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("1.0 (1)", activity.appVersionTV.getText().toString());
    }

    @Test
    public void switchOnAndOffRunsSubscribeAndUnsubscribe() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The switch is marked pressed before it is checked, so the change is made while pressed.
        activity.notificationSW.setPressed(true);
        activity.notificationSW.setChecked(true);
        waitFor(SettingsActivityTest::tokenRequested);
        // After switching on without a token, the preference exists and holds false.
        waitFor(() -> activity.newsSharedPreferences.contains("ALOW_NOTIFICATION"));
        assertEquals(false, activity.newsSharedPreferences.getBoolean("ALOW_NOTIFICATION", true));
        ShadowLog.clear();
        // The stored value is forced to true before switching off; the final assertion shows that
        // the off path leaves it true.
        activity.newsSharedPreferences.edit().putBoolean("ALOW_NOTIFICATION", true).commit();
        activity.notificationSW.setChecked(false);
        waitFor(SettingsActivityTest::tokenRequested);
        assertEquals(true, activity.newsSharedPreferences.getBoolean("ALOW_NOTIFICATION", false));
    }

    @Test
    public void contactRowsStartDialMailAndViewIntents() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // Rows and expected strings are paired by index. Each one is compared as the intent
        // action, a space and Intent.getData's text, so the count and order of both arrays must
        // match.
        int[] rows = {R.id.phoneOneTV, R.id.phoneTwoTV, R.id.email1ValueTV, R.id.webValueTV, R.id.facebookLL, R.id.twitterLL, R.id.instagramLL, R.id.youtubeLL};
        String[] expected = {"android.intent.action.DIAL tel:+000 00 000 0001", "android.intent.action.DIAL tel:+000 00 000 0002",
                "android.intent.action.SENDTO mailto:info@portal.example", "android.intent.action.VIEW https://www.portal.example",
                "android.intent.action.VIEW https://facebook.example/news", "android.intent.action.VIEW https://twitter.example/news",
                "android.intent.action.VIEW https://instagram.example/news", "android.intent.action.VIEW https://youtube.example/news"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // The pending looper work runs before the started intent is read.
            idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[i], started.getAction() + " " + started.getData());
        }
    }

    @Test
    public void sponsorsAndPartnersListsEachBannerUnderItsSection() {
        startLoaded();
        SponsorsAndPartnersActivity activity = Robolectric.buildActivity(SponsorsAndPartnersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listRV);
        // The list must reach ten children, and the second child's image must be loaded, before
        // the section texts are compared in order.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 10);
        waitFor(() -> ((ImageView) list.getChildAt(1)).getDrawable() != null);
        assertEquals("[General sponsor, Super league sponsor, Sponsors, Partners]", texts(list).toString());
    }

    @Test
    public void newsDataMessagePostsNotificationThatOpensTheArticle() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("news",
                "{\"id\": 7, \"title\": \"Breaking\", \"description\": \"Session tonight\", \"url\": \"/clanak/7\", \"image\": \"/uploads/news/7.jpg\"}").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("Breaking", shadowOf(notification).getContentTitle().toString());
        assertEquals("Session tonight", shadowOf(notification).getContentText().toString());
        // The last saved intent of the content PendingIntent is the one that opens the article; it
        // carries the id as NEWS_ID.
        Intent open = shadowOf(notification.contentIntent).getSavedIntents()[shadowOf(notification.contentIntent).getSavedIntents().length - 1];
        assertEquals(SingleNewsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("NEWS_ID", 0));
    }

    @Test
    public void newTokenMakesTheMainScreenSubscribe() {
        startLoaded();
        // A new token arriving after the main start makes the main screen subscribe again, which
        // shows as the same log line.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("new-token");
        waitFor(SettingsActivityTest::tokenRequested);
        assertTrue(tokenRequested());
    }
}
