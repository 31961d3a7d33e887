/*
 * Dagger members injector that fills a BasePresenter's view and context fields from two providers.
 * injectMembers asks each provider for one value per call and assigns the view first, then the
 * context. The static injectView and injectContext helpers each make that single assignment and
 * need no injector instance.
 */
package rs.comit.news.main;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends BaseView>
    implements MembersInjector<BasePresenter<V>> {
  private final Provider<V> viewProvider;
  private final Provider<Context> contextProvider;

  public BasePresenter_MembersInjector(Provider<V> viewProvider, Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  public static <V extends BaseView> MembersInjector<BasePresenter<V>> create(
      Provider<V> viewProvider, Provider<Context> contextProvider) {
    return new BasePresenter_MembersInjector<V>(viewProvider, contextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    // Each call gets fresh values from the providers, so scoping is decided by the providers
    // themselves.
    injectView(instance, viewProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static <V extends BaseView> void injectView(BasePresenter<V> instance, V view) {
    instance.view = view;
  }

  public static <V extends BaseView> void injectContext(BasePresenter<V> instance, Context context) {
    instance.context = context;
  }
}
