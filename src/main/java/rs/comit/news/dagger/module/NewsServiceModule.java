/*
 * Creates NewsService from the @ApiClient Retrofit, so news calls go through the client with auth
 * headers and token refresh.
 */
package rs.comit.news.dagger.module;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import rs.comit.news.apiService.NewsService;
import rs.comit.news.dagger.quailifier.ApiClient;

@Module
public class NewsServiceModule {

    @Provides
    NewsService provideNewsService(@ApiClient Retrofit retrofit){
        return retrofit.create(NewsService.class);
    }

}
