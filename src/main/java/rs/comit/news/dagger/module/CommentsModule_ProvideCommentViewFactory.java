/*
 * Exposes CommentsModule.provideCommentView as a Factory; get returns the module's stored view
 * every time, with no caching of its own, and turns a null view into NullPointerException carrying
 * the message given.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.comit.news.comment.CommentView;

public final class CommentsModule_ProvideCommentViewFactory implements Factory<CommentView> {
  private final CommentsModule module;

  public CommentsModule_ProvideCommentViewFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public CommentView get() {
    return Preconditions.checkNotNull(module.provideCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentView> create(CommentsModule module) {
    return new CommentsModule_ProvideCommentViewFactory(module);
  }

  /** Proxies {@link CommentsModule#provideCommentView()}. */
  public static CommentView proxyProvideCommentView(CommentsModule instance) {
    // Static path that returns the view without the null check.
    return instance.provideCommentView();
  }
}
