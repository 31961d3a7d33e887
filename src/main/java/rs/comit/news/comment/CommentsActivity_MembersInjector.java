/*
 * Dagger members injector for CommentsActivity. Each injectMembers call takes one CommentPresenter
 * from the provider and writes it into the activity's package-visible field. The static
 * injectCommentPresenter is for a component that already holds a presenter instance.
 */
package rs.comit.news.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns CommentsActivity's injected presenter directly.
 */
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<CommentPresenter> commentPresenterProvider;

  public CommentsActivity_MembersInjector(Provider<CommentPresenter> commentPresenterProvider) {
    this.commentPresenterProvider = commentPresenterProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<CommentPresenter> commentPresenterProvider) {
    return new CommentsActivity_MembersInjector(commentPresenterProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    injectCommentPresenter(instance, commentPresenterProvider.get());
  }

  public static void injectCommentPresenter(
      CommentsActivity instance, CommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }
}
