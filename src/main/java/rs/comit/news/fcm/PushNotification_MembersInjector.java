/*
 * Dagger members injector for PushNotification: it assigns context, FcmService and
 * SharedPreferences straight to the target's fields. injectMembers pulls one value from each
 * provider and calls the matching static setter, and PushNotification_Factory reuses those setters
 * after constructing the object. Direct assignment requires the three fields to be non-private and
 * reachable from this package.
 */
package rs.comit.news.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.comit.news.apiService.FcmService;

public final class PushNotification_MembersInjector implements MembersInjector<PushNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<FcmService> fcmServiceProvider;

  private final Provider<SharedPreferences> newsSharedPreferencesProvider;

  public PushNotification_MembersInjector(Provider<Context> contextProvider,
      Provider<FcmService> fcmServiceProvider,
      Provider<SharedPreferences> newsSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.fcmServiceProvider = fcmServiceProvider;
    this.newsSharedPreferencesProvider = newsSharedPreferencesProvider;
  }

  public static MembersInjector<PushNotification> create(Provider<Context> contextProvider,
      Provider<FcmService> fcmServiceProvider,
      Provider<SharedPreferences> newsSharedPreferencesProvider) {
    return new PushNotification_MembersInjector(contextProvider, fcmServiceProvider, newsSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PushNotification instance) {
    // Each call asks its provider again, so injecting twice can assign different instances,
    // depending on how the provider is bound.
    injectContext(instance, contextProvider.get());
    injectFcmService(instance, fcmServiceProvider.get());
    injectNewsSharedPreferences(instance, newsSharedPreferencesProvider.get());
  }

  /**
   * Overwrites the field even if it is already set; a null argument is stored as is.
   */
  public static void injectContext(PushNotification instance, Context context) {
    instance.context = context;
  }

  public static void injectFcmService(PushNotification instance, FcmService fcmService) {
    instance.fcmService = fcmService;
  }

  public static void injectNewsSharedPreferences(PushNotification instance,
      SharedPreferences newsSharedPreferences) {
    // The injected preferences land in the newsSharedPreferences field of the target.
    instance.newsSharedPreferences = newsSharedPreferences;
  }
}
