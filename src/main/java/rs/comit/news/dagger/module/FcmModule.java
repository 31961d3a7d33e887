/*
 * Binds FcmService by letting the Retrofit instance marked @ApiClient build an implementation of
 * that interface.
 */
package rs.comit.news.dagger.module;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import rs.comit.news.apiService.FcmService;
import rs.comit.news.dagger.quailifier.ApiClient;

@Module
public class FcmModule {


    @Provides
    FcmService provideFcmService(@ApiClient Retrofit retrofit) {
        return retrofit.create(FcmService.class);
    }

}
