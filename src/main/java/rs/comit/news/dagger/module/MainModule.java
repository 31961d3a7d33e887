/*
 * Dagger bindings for the main screen: the view given to the constructor, a new
 * BottomTabNavigationEngine over the stored context, and an AccessTokenService built from the
 * Retrofit qualified as ApiClient. The included modules add the news and FCM bindings to the same
 * graph.
 */
package rs.comit.news.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import rs.comit.news.apiService.AccessTokenService;
import rs.comit.news.dagger.quailifier.ApiClient;
import rs.comit.news.main.BottomTabNavigationEngine;
import rs.comit.news.main.MainView;

/**
 * Bindings of the main screen. The context is the activity itself, which the navigation engine
 * needs for its fragment manager.
 */
@Module(includes = {NewsServiceModule.class, FcmModule.class})
public class MainModule {

    private MainView mainView;
    private Context context;

    public MainModule(MainView mainView, Context context) {
        this.mainView = mainView;
        this.context = context;
    }

    @Provides
    MainView provideMainView() {
        return mainView;
    }

    @Provides
    BottomTabNavigationEngine provideBottomTabNavigationEngine() {
        // Not scoped here, so each injection point gets its own engine over the same context.
        return new BottomTabNavigationEngine(context);
    }

    @Provides
    AccessTokenService provideOauthService(@ApiClient Retrofit retrofit) {
        return retrofit.create(AccessTokenService.class);
    }
}
