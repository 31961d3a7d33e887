/*
 * Implements AddCommentComponent by creating a new AddCommentPresenter on every inject call and
 * storing it in AddCommentActivity. The Builder requires both AddCommentModule and
 * ApplicationComponent, and build throws if either is missing. initialize wraps the application
 * component's API Retrofit in a provider and feeds it into a CommentService provider that is
 * cached once per component instance. Presenter injection sets, in order, the view from the
 * module, the context from the application component and the cached CommentService.
 */
package rs.comit.news.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.addComment.AddCommentActivity;
import rs.comit.news.addComment.AddCommentActivity_MembersInjector;
import rs.comit.news.addComment.AddCommentPresenter;
import rs.comit.news.addComment.AddCommentPresenter_Factory;
import rs.comit.news.addComment.AddCommentPresenter_MembersInjector;
import rs.comit.news.apiService.CommentService;
import rs.comit.news.dagger.module.AddCommentModule;
import rs.comit.news.dagger.module.AddCommentModule_ProvideAddCommentViewFactory;
import rs.comit.news.dagger.module.AddCommentModule_ProvideCommentsServiceFactory;
import rs.comit.news.main.BasePresenter_MembersInjector;

@SuppressWarnings("ALL")
public final class DaggerAddCommentComponent implements AddCommentComponent {
  private AddCommentModule addCommentModule;

  private ApplicationComponent applicationComponent;

  private Provider<Retrofit> exposeApiClientRetrofitProvider;

  private Provider<CommentService> provideCommentsServiceProvider;

  private DaggerAddCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is not cached: each call creates a new presenter and injects its fields.
   */
  private AddCommentPresenter getAddCommentPresenter() {
    return injectAddCommentPresenter(
        AddCommentPresenter_Factory.newAddCommentPresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.addCommentModule = builder.addCommentModule;
    this.applicationComponent = builder.applicationComponent;
    this.exposeApiClientRetrofitProvider = new rs_comit_news_dagger_component_ApplicationComponent_exposeApiClientRetrofit(builder.applicationComponent);
    // DoubleCheck makes CommentService a single instance per component, created on the first get;
    // later injections reuse it.
    this.provideCommentsServiceProvider = DoubleCheck.provider(AddCommentModule_ProvideCommentsServiceFactory.create(builder.addCommentModule, exposeApiClientRetrofitProvider));
  }

  @Override
  public void inject(AddCommentActivity addCommentActivity) {
    injectAddCommentActivity(addCommentActivity);
  }

  private AddCommentPresenter injectAddCommentPresenter(AddCommentPresenter instance) {
    // A null view or context is rejected with a NullPointerException instead of being injected.
    BasePresenter_MembersInjector.injectView(instance, Preconditions.checkNotNull(AddCommentModule_ProvideAddCommentViewFactory.proxyProvideAddCommentView(addCommentModule), "Cannot return null from a non-@Nullable @Provides method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
    AddCommentPresenter_MembersInjector.injectCommentService(instance, provideCommentsServiceProvider.get());
    return instance;
  }

  private AddCommentActivity injectAddCommentActivity(AddCommentActivity instance) {
    AddCommentActivity_MembersInjector.injectAddCommentPresenter(instance, getAddCommentPresenter());
    return instance;
  }

  public static final class Builder {
    private AddCommentModule addCommentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Neither input is created by default, so both setters must be called before build.
     */
    public AddCommentComponent build() {
      if (addCommentModule == null) {
        throw new IllegalStateException(AddCommentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddCommentComponent(this);
    }

    public Builder addCommentModule(AddCommentModule addCommentModule) {
      this.addCommentModule = Preconditions.checkNotNull(addCommentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Presents the application component's exposeApiClientRetrofit as a Provider. It calls through
   * on every get, so any caching happens in the application component's own provider.
   */
  private static class rs_comit_news_dagger_component_ApplicationComponent_exposeApiClientRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    rs_comit_news_dagger_component_ApplicationComponent_exposeApiClientRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // A null from the application component becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.exposeApiClientRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
