/*
 * Supplies a BannerService by letting the @ApiClient Retrofit instance create an implementation of
 * that interface; CategoryPageModule includes this module.
 */
package rs.comit.news.dagger.module;

import dagger.Provides;

import retrofit2.Retrofit;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.dagger.quailifier.ApiClient;

@dagger.Module
public class BannerServiceModule {
    @Provides
    BannerService provideBannerService(@ApiClient Retrofit retrofit) {
        return retrofit.create(BannerService.class);
    }
}
