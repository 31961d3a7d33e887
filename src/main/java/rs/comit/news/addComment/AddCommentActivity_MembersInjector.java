/*
 * Dagger members injector for AddCommentActivity. Each injectMembers call takes one presenter from
 * the provider and writes it straight into the activity's package-visible field, so that field
 * cannot be private. The static inject method lets a component assign a presenter it already holds
 * without going through a provider.
 */
package rs.comit.news.addComment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns AddCommentActivity's injected presenter directly.
 */
public final class AddCommentActivity_MembersInjector implements MembersInjector<AddCommentActivity> {
  private final Provider<AddCommentPresenter> addCommentPresenterProvider;

  public AddCommentActivity_MembersInjector(Provider<AddCommentPresenter> addCommentPresenterProvider) {
    this.addCommentPresenterProvider = addCommentPresenterProvider;
  }

  public static MembersInjector<AddCommentActivity> create(
      Provider<AddCommentPresenter> addCommentPresenterProvider) {
    return new AddCommentActivity_MembersInjector(addCommentPresenterProvider);
  }

  @Override
  public void injectMembers(AddCommentActivity instance) {
    injectAddCommentPresenter(instance, addCommentPresenterProvider.get());
  }

  public static void injectAddCommentPresenter(
      AddCommentActivity instance, AddCommentPresenter addCommentPresenter) {
    instance.addCommentPresenter = addCommentPresenter;
  }
}
