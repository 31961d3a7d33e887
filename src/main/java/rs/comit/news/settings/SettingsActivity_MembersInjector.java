/*
 * Fills the three @Inject fields of SettingsActivity from providers passed in at construction.
 * injectMembers calls each provider's get once per call and assigns the result through static
 * helpers. Those helpers write the package-private fields directly, which works because this class
 * sits in the same package.
 */
package rs.comit.news.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.comit.news.apiService.FcmService;
import rs.comit.news.fcm.PushNotification;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<FcmService> fcmServiceProvider;

  private final Provider<SharedPreferences> newsSharedPreferencesProvider;

  private final Provider<PushNotification> pushNotificationProvider;

  public SettingsActivity_MembersInjector(Provider<FcmService> fcmServiceProvider,
      Provider<SharedPreferences> newsSharedPreferencesProvider,
      Provider<PushNotification> pushNotificationProvider) {
    this.fcmServiceProvider = fcmServiceProvider;
    this.newsSharedPreferencesProvider = newsSharedPreferencesProvider;
    this.pushNotificationProvider = pushNotificationProvider;
  }

  /**
   * Equivalent to the constructor and takes the same three providers.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<FcmService> fcmServiceProvider,
      Provider<SharedPreferences> newsSharedPreferencesProvider,
      Provider<PushNotification> pushNotificationProvider) {
    return new SettingsActivity_MembersInjector(
        fcmServiceProvider, newsSharedPreferencesProvider, pushNotificationProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Fields are set in the order fcmService, newsSharedPreferences, pushNotification; whether get
    // returns a shared or a fresh object depends on how each provider is bound.
    injectFcmService(instance, fcmServiceProvider.get());
    injectNewsSharedPreferences(instance, newsSharedPreferencesProvider.get());
    injectPushNotification(instance, pushNotificationProvider.get());
  }

  public static void injectFcmService(SettingsActivity instance, FcmService fcmService) {
    instance.fcmService = fcmService;
  }

  public static void injectNewsSharedPreferences(SettingsActivity instance,
      SharedPreferences newsSharedPreferences) {
    instance.newsSharedPreferences = newsSharedPreferences;
  }

  public static void injectPushNotification(SettingsActivity instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
