/*
 * Builds YouTubeService from the Retrofit instance tagged with the CustomClient qualifier, so its
 * requests go through that instance's configuration.
 */
package rs.comit.news.dagger.module;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import rs.comit.news.apiService.YouTubeService;
import rs.comit.news.dagger.quailifier.CustomClient;

@Module
public class YouTubeServiceModule {

    @Provides
    YouTubeService provideYouTubeService(@CustomClient Retrofit retrofit) {
        return retrofit.create(YouTubeService.class);
    }

}
