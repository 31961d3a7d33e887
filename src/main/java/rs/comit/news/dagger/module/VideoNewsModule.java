/*
 * Supplies a VideoNewsView and a list of YouTubeChannel.Video items for a video screen, and pulls
 * in YouTubeServiceModule's bindings through includes.
 */
package rs.comit.news.dagger.module;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import rs.comit.news.model.YouTubeChannel;
import rs.comit.news.videoNews.VideoNewsView;

@Module(includes = YouTubeServiceModule.class)
public class VideoNewsModule {
    public VideoNewsView videoNewsView;
    public ArrayList<YouTubeChannel.Video> videos;

    public VideoNewsModule(VideoNewsView view) {
        this.videoNewsView = view;
        // Starts empty; the provider returns this same list object, so all consumers share its
        // contents.
        this.videos = new ArrayList<>();
    }

    @Provides
    VideoNewsView provideVideoNewsView() {
        return videoNewsView;
    }

    @Provides
    ArrayList<YouTubeChannel.Video> provideVideoNewsList() {
        return videos;
    }
}
