/*
 * Dagger factory that builds a VideoNewsPresenter with its no-argument constructor and then fills
 * all four injected fields. View and context are written through BasePresenter's injector; the
 * video list and YouTube service go through VideoNewsPresenter's own static setters. Every field
 * is null until get() has returned.
 */
package rs.comit.news.videoNews;

import android.content.Context;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.apiService.YouTubeService;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.YouTubeChannel;

/**
 * Creates a VideoNewsPresenter and fills its fields. Each get() returns a new instance.
 */
public final class VideoNewsPresenter_Factory implements Factory<VideoNewsPresenter> {
  private final Provider<VideoNewsView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<YouTubeChannel.Video>> videosProvider;

  private final Provider<YouTubeService> youTubeServiceProvider;

  public VideoNewsPresenter_Factory(
      Provider<VideoNewsView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<YouTubeChannel.Video>> videosProvider,
      Provider<YouTubeService> youTubeServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.videosProvider = videosProvider;
    this.youTubeServiceProvider = youTubeServiceProvider;
  }

  @Override
  public VideoNewsPresenter get() {
    VideoNewsPresenter instance = newVideoNewsPresenter();
    // Base-class fields are written before the subclass ones, the same order
    // VideoNewsPresenter_MembersInjector uses. The view must be set before any answer reaches
    // onNext or onError, which call getView().
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    VideoNewsPresenter_MembersInjector.injectVideos(instance, videosProvider.get());
    VideoNewsPresenter_MembersInjector.injectYouTubeService(instance, youTubeServiceProvider.get());
    return instance;
  }

  public static Factory<VideoNewsPresenter> create(
      Provider<VideoNewsView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ArrayList<YouTubeChannel.Video>> videosProvider,
      Provider<YouTubeService> youTubeServiceProvider) {
    return new VideoNewsPresenter_Factory(
        viewProvider, contextProvider, videosProvider, youTubeServiceProvider);
  }

  /**
   * Returns an unfilled presenter. A caller using it directly must inject the fields itself,
   * because getVideos needs youTubeService and the list before the first request.
   */
  public static VideoNewsPresenter newVideoNewsPresenter() {
    return new VideoNewsPresenter();
  }
}
