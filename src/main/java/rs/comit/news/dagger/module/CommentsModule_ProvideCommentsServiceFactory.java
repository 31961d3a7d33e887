/*
 * Supplies a CommentService to Dagger. Each get() call asks the stored Provider for a Retrofit and
 * passes it to CommentsModule.provideCommentsService. The create method builds the factory, and
 * the static proxy calls the module method directly with an existing Retrofit, without the null
 * check.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.CommentService;

public final class CommentsModule_ProvideCommentsServiceFactory implements Factory<CommentService> {
  private final CommentsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommentsModule_ProvideCommentsServiceFactory(CommentsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    // A null result from the module method throws NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(module.provideCommentsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentService> create(CommentsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommentsModule_ProvideCommentsServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link CommentsModule#provideCommentsService(Retrofit)}. */
  public static CommentService proxyProvideCommentsService(CommentsModule instance,
      Retrofit retrofit) {
    return instance.provideCommentsService(retrofit);
  }
}
