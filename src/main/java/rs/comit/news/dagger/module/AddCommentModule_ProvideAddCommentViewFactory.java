/*
 * Wraps AddCommentModule.provideAddCommentView as a Factory, so a component can ask for the view
 * on demand; get delegates to the module each time without caching.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.comit.news.addComment.AddCommentView;

public final class AddCommentModule_ProvideAddCommentViewFactory implements Factory<AddCommentView> {
  private final AddCommentModule module;

  public AddCommentModule_ProvideAddCommentViewFactory(AddCommentModule module) {
    this.module = module;
  }

  @Override
  public AddCommentView get() {
    // A null view stored in the module surfaces here as NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAddCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCommentView> create(AddCommentModule module) {
    return new AddCommentModule_ProvideAddCommentViewFactory(module);
  }

  /** Proxies {@link AddCommentModule#provideAddCommentView()}. */
  public static AddCommentView proxyProvideAddCommentView(AddCommentModule instance) {
    // Unlike get, skips the null check.
    return instance.provideAddCommentView();
  }
}
