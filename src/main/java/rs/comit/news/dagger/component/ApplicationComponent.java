/*
 * Declares the app-wide component, built from five modules. It exposes the Context, the
 * SharedPreferences and three separately qualified Retrofit instances to the components that list
 * it as a dependency.
 */
package rs.comit.news.dagger.component;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Component;

import retrofit2.Retrofit;

import rs.comit.news.dagger.module.ContextModule;
import rs.comit.news.dagger.module.NetworkModule;
import rs.comit.news.dagger.module.OkHttpModule;
import rs.comit.news.dagger.module.RefreshTokenModule;
import rs.comit.news.dagger.module.SharedPreferencesModule;
import rs.comit.news.dagger.quailifier.ApiClient;
import rs.comit.news.dagger.quailifier.CustomClient;
import rs.comit.news.dagger.quailifier.RefreshTokenClient;

@Component(modules = {ContextModule.class, SharedPreferencesModule.class, OkHttpModule.class,
        NetworkModule.class, RefreshTokenModule.class})
public interface ApplicationComponent {

    // Dependent components can obtain only the objects listed here, not the other bindings the
    // modules provide internally.
    Context exposeContext();

    SharedPreferences exposeSharedPreferences();

    @ApiClient
    Retrofit exposeApiClientRetrofit();

    @RefreshTokenClient
    Retrofit exposeRefreshTokenClientRetrofit();

    @CustomClient
    Retrofit exposeCustomClientRetrofit();
}
