/*
 * Builds CommentPresenter instances for injection. Each get call creates a new presenter with the
 * no-argument constructor. It then sets the base presenter's view and context fields and the
 * comment service, reading each provider once per call. newCommentPresenter returns a presenter
 * with none of these fields set.
 */
package rs.comit.news.comment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.comit.news.apiService.CommentService;
import rs.comit.news.main.BasePresenter_MembersInjector;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<CommentView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommentService> commentServiceProvider;

  public CommentPresenter_Factory(
      Provider<CommentView> viewProvider,
      Provider<Context> contextProvider,
      Provider<CommentService> commentServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public CommentPresenter get() {
    CommentPresenter instance = new CommentPresenter();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reuses the members injector's static setter, which writes the package-private commentService
    // field.
    CommentPresenter_MembersInjector.injectCommentService(instance, commentServiceProvider.get());
    return instance;
  }

  public static Factory<CommentPresenter> create(
      Provider<CommentView> viewProvider,
      Provider<Context> contextProvider,
      Provider<CommentService> commentServiceProvider) {
    return new CommentPresenter_Factory(viewProvider, contextProvider, commentServiceProvider);
  }

  public static CommentPresenter newCommentPresenter() {
    return new CommentPresenter();
  }
}
