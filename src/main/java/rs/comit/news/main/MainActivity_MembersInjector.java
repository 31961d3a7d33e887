/*
 * Fills the four injected fields of a MainActivity from Dagger providers. The constructor or
 * create stores one Provider per field. injectMembers then asks each provider for a value and
 * hands it to the matching static inject method, which writes that value straight into the
 * activity's field. The static setters also let other code fill a single field without the whole
 * injector. Because the fields are assigned directly, they must stay visible to this package.
 */
package rs.comit.news.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.comit.news.fcm.PushNotification;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> newsSharedPreferencesProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<BottomTabNavigationEngine> bottomTabNavigationEngineProvider;

  private final Provider<PushNotification> pushNotificationProvider;

  public MainActivity_MembersInjector(
      Provider<SharedPreferences> newsSharedPreferencesProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<BottomTabNavigationEngine> bottomTabNavigationEngineProvider,
      Provider<PushNotification> pushNotificationProvider) {
    this.newsSharedPreferencesProvider = newsSharedPreferencesProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bottomTabNavigationEngineProvider = bottomTabNavigationEngineProvider;
    this.pushNotificationProvider = pushNotificationProvider;
  }

  /**
   * Static entry point that builds the injector, the same as calling the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferences> newsSharedPreferencesProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<BottomTabNavigationEngine> bottomTabNavigationEngineProvider,
      Provider<PushNotification> pushNotificationProvider) {
    return new MainActivity_MembersInjector(
        newsSharedPreferencesProvider,
        mainPresenterProvider,
        bottomTabNavigationEngineProvider,
        pushNotificationProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in a fixed order: preferences, presenter, navigation engine, then push
    // notification. Each provider is queried once per call, so two activities get separate
    // instances unless the provider itself returns a shared one.
    injectNewsSharedPreferences(instance, newsSharedPreferencesProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectBottomTabNavigationEngine(instance, bottomTabNavigationEngineProvider.get());
    injectPushNotification(instance, pushNotificationProvider.get());
  }

  public static void injectNewsSharedPreferences(MainActivity instance,
      SharedPreferences newsSharedPreferences) {
    instance.newsSharedPreferences = newsSharedPreferences;
  }

  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectBottomTabNavigationEngine(MainActivity instance,
      BottomTabNavigationEngine bottomTabNavigationEngine) {
    instance.bottomTabNavigationEngine = bottomTabNavigationEngine;
  }

  public static void injectPushNotification(MainActivity instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
