/*
 * Builds the object graph for the video news screen and fills a VideoNewsFragment with its video
 * list and a newly built VideoNewsPresenter. Builder collects the two modules and the parent
 * ApplicationComponent, build checks them, and the constructor runs initialize once to wire the
 * providers, after which inject can be called any number of times. The video list, view and
 * YouTube service providers are wrapped in DoubleCheck, so each value is created at most once per
 * component and shared by every fragment and presenter it injects. Context and Retrofit are read
 * from ApplicationComponent on each request.
 */
package rs.comit.news.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.YouTubeService;
import rs.comit.news.dagger.module.VideoNewsModule;
import rs.comit.news.dagger.module.VideoNewsModule_ProvideVideoNewsListFactory;
import rs.comit.news.dagger.module.VideoNewsModule_ProvideVideoNewsViewFactory;
import rs.comit.news.dagger.module.YouTubeServiceModule;
import rs.comit.news.dagger.module.YouTubeServiceModule_ProvideYouTubeServiceFactory;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.YouTubeChannel;
import rs.comit.news.videoNews.VideoNewsFragment;
import rs.comit.news.videoNews.VideoNewsFragment_MembersInjector;
import rs.comit.news.videoNews.VideoNewsPresenter;
import rs.comit.news.videoNews.VideoNewsPresenter_Factory;
import rs.comit.news.videoNews.VideoNewsPresenter_MembersInjector;
import rs.comit.news.videoNews.VideoNewsView;

public final class DaggerVideoNewsComponent implements VideoNewsComponent {
  /**
   * Parent graph that supplies Context directly and Retrofit through
   * ApplicationComponentRetrofitProvider.
   */
  private ApplicationComponent applicationComponent;

  private Provider<Retrofit> exposeCustomClientRetrofitProvider;

  private Provider<YouTubeService> provideYouTubeServiceProvider;

  private Provider<ArrayList<YouTubeChannel.Video>> provideVideoNewsListProvider;

  private Provider<VideoNewsView> provideVideoNewsViewProvider;

  private DaggerVideoNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, but its view, list and service come from the memoized
   * providers, so two injections share them.
   */
  private VideoNewsPresenter getVideoNewsPresenter() {
    return injectVideoNewsPresenter(VideoNewsPresenter_Factory.newVideoNewsPresenter());
  }

  private void initialize(final Builder builder) {
    this.provideVideoNewsListProvider =
        DoubleCheck.provider(VideoNewsModule_ProvideVideoNewsListFactory.create(builder.videoNewsModule));
    this.provideVideoNewsViewProvider =
        DoubleCheck.provider(VideoNewsModule_ProvideVideoNewsViewFactory.create(builder.videoNewsModule));
    this.applicationComponent = builder.applicationComponent;
    // Must be assigned before the next statement, which passes this provider into the YouTube
    // service factory; swapping the order would hand that factory null.
    this.exposeCustomClientRetrofitProvider = new ApplicationComponentRetrofitProvider(builder.applicationComponent);
    // The service is built on the first get, pulling Retrofit from the parent once, and is then
    // reused.
    this.provideYouTubeServiceProvider =
        DoubleCheck.provider(YouTubeServiceModule_ProvideYouTubeServiceFactory.create(
            builder.youTubeServiceModule, exposeCustomClientRetrofitProvider));
  }

  @Override
  public void inject(VideoNewsFragment fragment) {
    injectVideoNewsFragment(fragment);
  }

  private VideoNewsPresenter injectVideoNewsPresenter(VideoNewsPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, provideVideoNewsViewProvider.get());
    // A null Context from the parent fails here with NullPointerException instead of reaching the
    // presenter.
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(
            applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
    VideoNewsPresenter_MembersInjector.injectVideos(instance,
        provideVideoNewsListProvider.get());
    VideoNewsPresenter_MembersInjector.injectYouTubeService(instance,
        provideYouTubeServiceProvider.get());
    return instance;
  }

  private VideoNewsFragment injectVideoNewsFragment(VideoNewsFragment instance) {
    // The fragment receives the same list instance that getVideoNewsPresenter injects into the
    // presenter, so each sees changes the other makes.
    VideoNewsFragment_MembersInjector.injectVideoNews(instance,
        provideVideoNewsListProvider.get());
    VideoNewsFragment_MembersInjector.injectVideoNewsPresenter(instance, getVideoNewsPresenter());
    return instance;
  }

  public static final class Builder {
    private VideoNewsModule videoNewsModule;

    private YouTubeServiceModule youTubeServiceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A missing videoNewsModule or applicationComponent throws IllegalStateException, while a
     * missing YouTubeServiceModule gets a default instance.
     */
    public VideoNewsComponent build() {
      if (videoNewsModule == null) {
        throw new IllegalStateException(VideoNewsModule.class.getCanonicalName() + " must be set");
      }
      if (youTubeServiceModule == null) {
        this.youTubeServiceModule = new YouTubeServiceModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoNewsComponent(this);
    }

    public Builder videoNewsModule(VideoNewsModule videoNewsModule) {
      // A null argument throws NullPointerException here, so build sees a field as null only when
      // its setter was never called.
      this.videoNewsModule = Preconditions.checkNotNull(videoNewsModule);
      return this;
    }

    public Builder youTubeServiceModule(YouTubeServiceModule youTubeServiceModule) {
      this.youTubeServiceModule = Preconditions.checkNotNull(youTubeServiceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's exposeCustomClientRetrofit method to Provider; it is not memoized, so each
   * get asks the parent again and rejects a null result.
   */
  private static class ApplicationComponentRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(applicationComponent.exposeCustomClientRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
