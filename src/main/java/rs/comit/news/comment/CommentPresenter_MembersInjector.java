/*
 * Fills the injected fields of a CommentPresenter that already exists. The view and context go
 * through the base presenter's injector, and then the comment service is written directly. The
 * providers are read on every injectMembers call, so each call may set fresh instances. The
 * factory also uses the static injectCommentService, which keeps the field write in one place.
 */
package rs.comit.news.comment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.comit.news.apiService.CommentService;
import rs.comit.news.main.BasePresenter_MembersInjector;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<CommentView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommentService> commentServiceProvider;

  public CommentPresenter_MembersInjector(
      Provider<CommentView> viewProvider,
      Provider<Context> contextProvider,
      Provider<CommentService> commentServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  public static MembersInjector<CommentPresenter> create(
      Provider<CommentView> viewProvider,
      Provider<Context> contextProvider,
      Provider<CommentService> commentServiceProvider) {
    return new CommentPresenter_MembersInjector(viewProvider, contextProvider, commentServiceProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCommentService(instance, commentServiceProvider.get());
  }

  public static void injectCommentService(CommentPresenter instance,
      CommentService commentService) {
    // Direct assignment works because commentService is a package-private injected field, not a
    // constructor argument.
    instance.commentService = commentService;
  }
}
