/*
 * Fills the injectable fields of an AddCommentPresenter that already exists, for when a component
 * injects an instance rather than building one. The view and context go through
 * BasePresenter_MembersInjector because they belong to the base class. The CommentService is
 * written directly into its package-visible field. injectCommentService is static so
 * AddCommentPresenter_Factory can reuse it after constructing its own instance.
 */
package rs.comit.news.addComment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.comit.news.apiService.CommentService;
import rs.comit.news.main.BasePresenter_MembersInjector;

/**
 * Fills an existing AddCommentPresenter: the BasePresenter fields first, then the service.
 */
public final class AddCommentPresenter_MembersInjector implements MembersInjector<AddCommentPresenter> {
  private final Provider<AddCommentView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommentService> commentServiceProvider;

  public AddCommentPresenter_MembersInjector(
      Provider<AddCommentView> viewProvider,
      Provider<Context> contextProvider,
      Provider<CommentService> commentServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  public static MembersInjector<AddCommentPresenter> create(
      Provider<AddCommentView> viewProvider,
      Provider<Context> contextProvider,
      Provider<CommentService> commentServiceProvider) {
    return new AddCommentPresenter_MembersInjector(viewProvider, contextProvider, commentServiceProvider);
  }

  @Override
  public void injectMembers(AddCommentPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCommentService(instance, commentServiceProvider.get());
  }

  /**
   * This works only because the field is at least package-visible; it is written from outside the
   * presenter class.
   */
  public static void injectCommentService(AddCommentPresenter instance, CommentService commentService) {
    instance.commentService = commentService;
  }
}
