/*
 * Receives Firebase Cloud Messaging callbacks and turns a data message into a system notification
 * that opens the matching news item. A new registration token is handed on through EventBus as a
 * TokenRefreshEvent. For a data message, the JSON under the news key is parsed, a PendingIntent
 * with a parent back stack is built for SingleNewsActivity, an optional image is downloaded
 * synchronously, and the notification is posted under the news id on the vest-01 channel. A
 * notification payload is only logged.
 */
package rs.comit.news.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rs.comit.news.R;
import rs.comit.news.singleNews.SingleNewsActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Posts to the default EventBus, so only subscribers registered at that moment receive the
        // token.
        EventBus.getDefault().post(new TokenRefreshEvent(token));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // A data message without a news key yields null here.
            String newsObject = remoteMessage.getData().get("news");
            sendNotification(newsObject);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Posts one notification per news id. If a field is missing or has the wrong type, a
     * JSONException is logged and nothing is shown.
     */
    private void sendNotification(String newsJSONString){
         try {
            JSONObject newsObject = new JSONObject(newsJSONString);
            int newsId = newsObject.getInt("id");
            String title = newsObject.getString("title");
            String description = newsObject.getString("description");
            String url = "https://www.portal.example".concat(newsObject.getString("url"));
            String imageURLString = null;
            // getString turns a JSON null into the text null, so this check skips the image for a
            // JSON null as well as for the literal string.
            if(!newsObject.getString("image").equals("null")) {
                imageURLString = "https://www.portal.example".concat(newsObject.getString("image"));
            }
            Intent intent = new Intent(this, SingleNewsActivity.class);
            intent.putExtra("NEWS_ID", newsId);
            intent.putExtra("OPEN_FROM_PUSH_NOTIFICATION", true);
            // CLEAR_TOP reuses an existing SingleNewsActivity in the task instead of stacking a
            // second copy above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


             // This ensures that navigating backward from the Activity leads out of your application to the Home screen.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(intent);

            // Using the news id as the request code keeps one PendingIntent per news item;
            // UPDATE_CURRENT refreshes the extras when the same id arrives again, and IMMUTABLE is
            // required from Android 12 on.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(newsId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The channel id here must match the one created below, or on Android 8 and later the
            // notification is not shown.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "vest-01")
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(title)
                    .setContentText(description)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(resultPendingIntent);


            if(imageURLString != null){
                // The download blocks until the image arrives or fails, so the notification is
                // posted only afterwards.
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromUrl(imageURLString)));
            }


            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "vest-01";
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "Vijesti",
                        NotificationManager.IMPORTANCE_HIGH);
                // Creating a channel that already exists changes nothing but its name, so calling
                // this on every message is harmless.
                notificationManager.createNotificationChannel(channel);
            }

            // The news id is also the notification id: a second push for news 42 replaces the
            // first notification instead of adding another.
            notificationManager.notify(newsId, notificationBuilder.build());
        } catch (JSONException e) {
            Log.e(TAG, "Bad news payload", e);
        }

        }
        
        /**
         * Returns null on any exception, and BitmapFactory also returns null when the bytes cannot
         * be decoded.
         */
        public Bitmap getBitmapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream, and the finally block then releases the
            // connection, whether decoding succeeds or throws.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
