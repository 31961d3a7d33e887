/*
 * Adapts AddCommentModule.provideCommentsService into a Factory by pairing the module with a
 * Provider of Retrofit. Each get fetches Retrofit from that provider, passes it to the module and
 * returns the resulting CommentService, with no caching, so memoizing is up to the caller, for
 * example through DoubleCheck.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.CommentService;

public final class AddCommentModule_ProvideCommentsServiceFactory implements Factory<CommentService> {
  private final AddCommentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddCommentModule_ProvideCommentsServiceFactory(AddCommentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    // Retrofit is requested before the module is called, so a failing provider stops the call
    // before any service exists.
    return Preconditions.checkNotNull(module.provideCommentsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentService> create(AddCommentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddCommentModule_ProvideCommentsServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link AddCommentModule#provideCommentsService(Retrofit)}. */
  public static CommentService proxyProvideCommentsService(AddCommentModule instance,
      Retrofit retrofit) {
    return instance.provideCommentsService(retrofit);
  }
}
