/*
 * Wires the dependencies for CommentsActivity. inject() builds a new CommentPresenter and gives it
 * a view, the context and a CommentService. The service is cached per component and built from the
 * application component's API Retrofit. Unlike the other providers, the view is fetched from
 * CommentsModule on every presenter injection instead of through a cached provider. Both
 * CommentsModule and ApplicationComponent must be set on the Builder.
 */
package rs.comit.news.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.CommentService;
import rs.comit.news.comment.CommentPresenter;
import rs.comit.news.comment.CommentPresenter_Factory;
import rs.comit.news.comment.CommentPresenter_MembersInjector;
import rs.comit.news.comment.CommentsActivity;
import rs.comit.news.comment.CommentsActivity_MembersInjector;
import rs.comit.news.dagger.module.CommentsModule;
import rs.comit.news.dagger.module.CommentsModule_ProvideCommentViewFactory;
import rs.comit.news.dagger.module.CommentsModule_ProvideCommentsServiceFactory;
import rs.comit.news.main.BasePresenter_MembersInjector;

public final class DaggerCommentsComponent implements CommentsComponent {
  /**
   * The only cached provider here, so every presenter from this component shares one
   * CommentService.
   */
  private Provider<CommentService> provideCommentsServiceProvider;

  private ApplicationComponent applicationComponent;

  /**
   * Kept because the comment view is requested from the module directly each time a presenter is
   * injected.
   */
  private CommentsModule commentsModule;

  private Provider<Retrofit> exposeApiClientRetrofitProvider;

  private DaggerCommentsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CommentPresenter getCommentPresenter() {
    return injectCommentPresenter(CommentPresenter_Factory.newCommentPresenter());
  }

  /**
   * The module and application component are stored before the providers, and the Retrofit
   * provider is created before the service factory that takes it.
   */
  private void initialize(final Builder builder) {
    this.commentsModule = builder.commentsModule;
    this.applicationComponent = builder.applicationComponent;
    this.exposeApiClientRetrofitProvider =
        new ApiClientRetrofitProvider(builder.applicationComponent);
    this.provideCommentsServiceProvider =
        DoubleCheck.provider(
            CommentsModule_ProvideCommentsServiceFactory.create(
                builder.commentsModule, exposeApiClientRetrofitProvider));
  }

  @Override
  public void inject(CommentsActivity commentsActivity) {
    injectCommentsActivity(commentsActivity);
  }

  private CommentPresenter injectCommentPresenter(CommentPresenter instance) {
    BasePresenter_MembersInjector.injectView(
        instance,
        Preconditions.checkNotNull(CommentsModule_ProvideCommentViewFactory.proxyProvideCommentView(commentsModule), "Cannot return null from a non-@Nullable @Provides method"));
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenter_MembersInjector.injectCommentService(
        instance, provideCommentsServiceProvider.get());
    return instance;
  }

  /**
   * Every injected activity gets its own new presenter.
   */
  private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
    CommentsActivity_MembersInjector.injectCommentPresenter(instance, getCommentPresenter());
    return instance;
  }

  private static class ApiClientRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApiClientRetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // Uncached; each get() asks the application component again, and here it is only read
      // through the comment service provider.
      return Preconditions.checkNotNull(applicationComponent.exposeApiClientRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CommentsModule commentsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * No defaults exist for either dependency; leaving one unset throws an IllegalStateException
     * naming that class.
     */
    public CommentsComponent build() {
      if (commentsModule == null) {
        throw new IllegalStateException(CommentsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentsComponent(this);
    }

    public Builder commentsModule(CommentsModule commentsModule) {
      // Null is rejected here with a NullPointerException, so build() only catches setters that
      // were never called.
      this.commentsModule = Preconditions.checkNotNull(commentsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
