/*
 * Settings screen that shows the app version, a notification switch, and links to the contact and
 * sponsors screens. onCreate sets the layout, binds views, then runs Dagger injection before it
 * reads the stored ALLOW_NOTIFICATION flag to set the switch. A switch change made by the user is
 * handed to pushNotification's subscribe or unsubscribe call. The sponsors screen opens only when
 * the device is online.
 */
package rs.comit.news.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import javax.inject.Inject;

import rs.comit.news.R;
import rs.comit.news.apiService.FcmService;
import rs.comit.news.dagger.component.DaggerSettingsComponent;
import rs.comit.news.dagger.module.FcmModule;
import rs.comit.news.fcm.PushNotification;
import rs.comit.news.general.BaseActivity;
import rs.comit.news.general.Const;
import rs.comit.news.general.NetworkHelper;
import rs.comit.news.general.NewsApplication;
import rs.comit.news.settings.sponsorsAndPartners.SponsorsAndPartnersActivity;

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.notificationSW)
    Switch notificationSW;

    @BindView(R.id.appVersionTV)
    TextView appVersionTV;

    /**
     * These three fields are null until resolveDaggerDependencyInjection runs in onCreate.
     */
    @Inject
    FcmService fcmService;

    @Inject
    SharedPreferences newsSharedPreferences;

    @Inject
    PushNotification pushNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // Injection must come before the newsSharedPreferences read below, which would otherwise
        // throw a NullPointerException.
        resolveDaggerDependencyInjection();

        setToolbar(getResources().getString(R.string.settings_title));

        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // With versionName "1.2" and versionCode 5 the label reads "1.2 (5)"; if the lookup
            // fails, the label keeps its layout text.
            appVersionTV.setText(packageInfo.versionName + " (" + packageInfo.versionCode + ")");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A missing key reads as false, so the switch starts off until a true value is stored.
        boolean currentNotificationSetting = newsSharedPreferences.getBoolean(Const.SharedPreferencesKey.ALLOW_NOTIFICATION, false);
        // This fires the checked-change listener, but the view is not pressed, so
        // onNotificationSelected ignores it.
        notificationSW.setChecked(currentNotificationSetting);
    }

    @OnCheckedChanged(R.id.notificationSW)
    void onNotificationSelected(CompoundButton buttonView, boolean isChecked) {
        // Only react to changes made by the user, not to setChecked calls
        if (buttonView.isPressed()) {
            if (isChecked) {
                pushNotification.fcmPushNotificationSubscribe();
            } else {
                pushNotification.fcmPushNotificationUnsubscribe();
            }
        }
    }

    @OnClick(R.id.contactTV)
    void openContactScreen() {
        Intent intent = new Intent(this, ContactActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.sponsorsAndPartnersTV)
    void openSponsorsAndPartners() {
        // When NetworkHelper.isOnline returns false the tap does nothing and gives no feedback.
        if(NetworkHelper.isOnline(this)) {
            Intent intent = new Intent(this, SponsorsAndPartnersActivity.class);
            startActivity(intent);
        }
    }

    private void saveNotificationSettings(boolean value) {
        // apply writes asynchronously, so a read right after may still see the value in memory
        // rather than on disk.
        newsSharedPreferences.edit().putBoolean(Const.SharedPreferencesKey.ALLOW_NOTIFICATION, value).apply();
    }

    private void resolveDaggerDependencyInjection() {
        // The cast requires the application object to be a NewsApplication, and the component is
        // built from its application-wide component plus a new FcmModule.
        DaggerSettingsComponent.builder()
                .applicationComponent(((NewsApplication) getApplication()).getApplicationComponent())
                .fcmModule(new FcmModule())
                .build().inject(this);
    }
}
