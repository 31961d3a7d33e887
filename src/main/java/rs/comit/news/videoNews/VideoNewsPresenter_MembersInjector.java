/*
 * Dagger members injector that fills an already constructed VideoNewsPresenter. injectMembers
 * draws one value from each of four providers. It writes view and context through
 * BasePresenter_MembersInjector, and the video list and YouTube service through the static setters
 * here. VideoNewsPresenter_Factory calls these same setters after constructing a presenter, so
 * both paths write the fields the same way.
 */
package rs.comit.news.videoNews;

import android.content.Context;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.apiService.YouTubeService;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.YouTubeChannel;

/**
 * Fills an existing VideoNewsPresenter: the BasePresenter fields first, then its own.
 */
public final class VideoNewsPresenter_MembersInjector implements MembersInjector<VideoNewsPresenter> {
  private final Provider<VideoNewsView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<YouTubeChannel.Video>> videosProvider;

  private final Provider<YouTubeService> youTubeServiceProvider;

  public VideoNewsPresenter_MembersInjector(
      Provider<VideoNewsView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<YouTubeChannel.Video>> videosProvider,
      Provider<YouTubeService> youTubeServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.videosProvider = videosProvider;
    this.youTubeServiceProvider = youTubeServiceProvider;
  }

  public static MembersInjector<VideoNewsPresenter> create(
      Provider<VideoNewsView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<YouTubeChannel.Video>> videosProvider,
      Provider<YouTubeService> youTubeServiceProvider) {
    return new VideoNewsPresenter_MembersInjector(
        viewProvider, contextProvider, videosProvider, youTubeServiceProvider);
  }

  @Override
  public void injectMembers(VideoNewsPresenter instance) {
    // Every call reads all four providers again. Injecting the same presenter twice can replace
    // its list with another instance, depending on the bindings, and pages already loaded would
    // then stay in the old list.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectVideos(instance, videosProvider.get());
    injectYouTubeService(instance, youTubeServiceProvider.get());
  }

  public static void injectVideos(
      VideoNewsPresenter instance, ArrayList<YouTubeChannel.Video> videos) {
    instance.videos = videos;
  }

  public static void injectYouTubeService(VideoNewsPresenter instance, YouTubeService youTubeService) {
    instance.youTubeService = youTubeService;
  }
}
