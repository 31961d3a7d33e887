/*
 * Dagger members injector for VideoNewsFragment. It keeps one provider per injected field.
 * injectMembers takes a value from each provider and writes it straight into the fragment's field.
 * The static inject methods are those single-field writes and can also be called on their own.
 * create is a static shortcut for the constructor.
 */
package rs.comit.news.videoNews;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import rs.comit.news.model.YouTubeChannel;

/**
 * Assigns the two injected fields of VideoNewsFragment directly.
 */
public final class VideoNewsFragment_MembersInjector implements MembersInjector<VideoNewsFragment> {
  private final Provider<ArrayList<YouTubeChannel.Video>> videoNewsProvider;

  private final Provider<VideoNewsPresenter> videoNewsPresenterProvider;

  public VideoNewsFragment_MembersInjector(
      Provider<ArrayList<YouTubeChannel.Video>> videoNewsProvider,
      Provider<VideoNewsPresenter> videoNewsPresenterProvider) {
    this.videoNewsProvider = videoNewsProvider;
    this.videoNewsPresenterProvider = videoNewsPresenterProvider;
  }

  public static MembersInjector<VideoNewsFragment> create(
      Provider<ArrayList<YouTubeChannel.Video>> videoNewsProvider,
      Provider<VideoNewsPresenter> videoNewsPresenterProvider) {
    return new VideoNewsFragment_MembersInjector(videoNewsProvider, videoNewsPresenterProvider);
  }

  @Override
  public void injectMembers(VideoNewsFragment instance) {
    // Each injection calls get() again, so whether two injected objects receive the same list
    // depends on how the provider was bound, not on this class.
    injectVideoNews(instance, videoNewsProvider.get());
    injectVideoNewsPresenter(instance, videoNewsPresenterProvider.get());
  }

  public static void injectVideoNews(
      VideoNewsFragment instance, ArrayList<YouTubeChannel.Video> videoNews) {
    instance.videoNews = videoNews;
  }

  public static void injectVideoNewsPresenter(
      VideoNewsFragment instance, VideoNewsPresenter videoNewsPresenter) {
    instance.videoNewsPresenter = videoNewsPresenter;
  }
}
