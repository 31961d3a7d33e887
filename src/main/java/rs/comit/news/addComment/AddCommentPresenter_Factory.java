/*
 * Dagger factory for AddCommentPresenter. get() calls the no-argument constructor, sets the view
 * and context fields declared in BasePresenter, and then sets the CommentService field. The three
 * providers are read once per get(), so each presenter holds whatever those bindings return at
 * that moment. create builds the factory, and newAddCommentPresenter returns a bare presenter with
 * no fields filled.
 */
package rs.comit.news.addComment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.comit.news.apiService.CommentService;
import rs.comit.news.main.BasePresenter_MembersInjector;

/**
 * Creates an AddCommentPresenter and fills its fields. Each get() returns a new instance.
 */
public final class AddCommentPresenter_Factory implements Factory<AddCommentPresenter> {
  private final Provider<AddCommentView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommentService> commentServiceProvider;

  public AddCommentPresenter_Factory(
      Provider<AddCommentView> viewProvider,
      Provider<Context> contextProvider,
      Provider<CommentService> commentServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public AddCommentPresenter get() {
    AddCommentPresenter instance = newAddCommentPresenter();
    // Base-class fields are filled before the subclass field, the same order
    // AddCommentPresenter_MembersInjector uses.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AddCommentPresenter_MembersInjector.injectCommentService(instance, commentServiceProvider.get());
    return instance;
  }

  public static Factory<AddCommentPresenter> create(
      Provider<AddCommentView> viewProvider,
      Provider<Context> contextProvider,
      Provider<CommentService> commentServiceProvider) {
    return new AddCommentPresenter_Factory(viewProvider, contextProvider, commentServiceProvider);
  }

  public static AddCommentPresenter newAddCommentPresenter() {
    return new AddCommentPresenter();
  }
}
