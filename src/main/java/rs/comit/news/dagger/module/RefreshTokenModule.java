/*
 * Supplies RefreshAccessTokenService by having the Retrofit instance tagged with the
 * RefreshTokenClient qualifier create an implementation of the interface, so its calls go through
 * that instance's setup.
 */
package rs.comit.news.dagger.module;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import rs.comit.news.apiService.RefreshAccessTokenService;
import rs.comit.news.dagger.quailifier.RefreshTokenClient;

@Module
public class RefreshTokenModule {

    @Provides
    RefreshAccessTokenService provideRefreshAccessTokenService(
            @RefreshTokenClient Retrofit retrofit) {
        return retrofit.create(RefreshAccessTokenService.class);
    }
}
