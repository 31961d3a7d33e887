/*
 * Dagger factory for PushNotification. get() builds the object with its no-argument constructor,
 * then fills its context, FcmService and SharedPreferences fields through the static setters of
 * PushNotification_MembersInjector. Each provider is asked for its value on every get call, so the
 * factory holds no instance of its own.
 */
package rs.comit.news.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.comit.news.apiService.FcmService;

public final class PushNotification_Factory implements Factory<PushNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<FcmService> fcmServiceProvider;

  private final Provider<SharedPreferences> newsSharedPreferencesProvider;

  public PushNotification_Factory(Provider<Context> contextProvider,
      Provider<FcmService> fcmServiceProvider,
      Provider<SharedPreferences> newsSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.fcmServiceProvider = fcmServiceProvider;
    this.newsSharedPreferencesProvider = newsSharedPreferencesProvider;
  }

  @Override
  public PushNotification get() {
    // Field injection follows construction, so the constructor cannot rely on any of the three
    // fields.
    PushNotification instance = newPushNotification();
    PushNotification_MembersInjector.injectContext(instance, contextProvider.get());
    PushNotification_MembersInjector.injectFcmService(instance, fcmServiceProvider.get());
    PushNotification_MembersInjector.injectNewsSharedPreferences(instance, newsSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Static entry point that wires the three providers into a new factory.
   */
  public static Factory<PushNotification> create(Provider<Context> contextProvider,
      Provider<FcmService> fcmServiceProvider,
      Provider<SharedPreferences> newsSharedPreferencesProvider) {
    return new PushNotification_Factory(contextProvider, fcmServiceProvider, newsSharedPreferencesProvider);
  }

  public static PushNotification newPushNotification() {
    return new PushNotification();
  }
}
