/*
 * Ties the device's FCM push registration to a saved preference flag. Both public methods lead
 * into sendToken, which fetches the Firebase instance token and then calls FcmService's register
 * or unregister endpoint with it. Every outcome, whether success or failure, ends by writing
 * ALLOW_NOTIFICATION. The three fields are injected, so an instance must come from a component
 * rather than plain new before either method is called.
 */
package rs.comit.news.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rs.comit.news.apiService.FcmService;
import rs.comit.news.general.Const;

/**
 * Registers this device's FCM token with the news server, or drops it, and stores whether the
 * device is subscribed under ALLOW_NOTIFICATION.
 */
public class PushNotification {

    private static final String TAG = "PushNotification";

    @Inject
    Context context;

    @Inject
    FcmService fcmService;

    @Inject
    SharedPreferences newsSharedPreferences;

    @Inject
    public PushNotification() {
    }

    public void fcmPushNotificationSubscribe() {
        sendToken(true);
    }

    public void fcmPushNotificationUnsubscribe() {
        sendToken(false);
    }

    /**
     * Asks Firebase for the token, then registers or unregisters it. A failure leaves the device
     * in the state it was in before the call.
     */
    private void sendToken(final boolean subscribe) {
        // The token fetch and the network call both finish after this method returns, so callers
        // see the new flag only later, never on return.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "FCM token not available", task.getException());
                    storeSubscribed(!subscribe);
                    return;
                }
                HashMap<String, Object> data = new HashMap<>();
                data.put("token", task.getResult().getToken());
                Call<JSONObject> call = subscribe ? fcmService.registerDeviceForFcm(data) : fcmService.unregisterDeviceForFcm(data);
                call.enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // Subscribing with a 2xx stores true, and with an error status stores
                        // false. Unsubscribing with a 2xx stores false, and with an error status
                        // stores true, so the device stays marked as subscribed.
                        storeSubscribed(response.isSuccessful() == subscribe);
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        Log.w(TAG, "FCM registration failed", t);
                        storeSubscribed(!subscribe);
                    }
                });
            }
        });
    }

    private void storeSubscribed(boolean subscribed) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        newsSharedPreferences.edit().putBoolean(Const.SharedPreferencesKey.ALLOW_NOTIFICATION, subscribed).apply();
    }
}
