/*
 * Builds a fully injected MainPresenter on every get call. It creates the presenter through its
 * no-argument constructor. It then fills the view and context fields declared in BasePresenter,
 * and after them the two service fields declared in MainPresenter, pulling each value from its own
 * provider.
 */
package rs.comit.news.main;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.comit.news.apiService.AccessTokenService;
import rs.comit.news.apiService.NewsService;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenService> accessTokenServiceProvider;

  private final Provider<NewsService> newsServiceProvider;

  public MainPresenter_Factory(
      Provider<MainView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenService> accessTokenServiceProvider,
      Provider<NewsService> newsServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.accessTokenServiceProvider = accessTokenServiceProvider;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newMainPresenter();
    // Superclass fields are filled before the subclass fields, in the same order that
    // MainPresenter_MembersInjector uses.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MainPresenter_MembersInjector.injectAccessTokenService(
        instance, accessTokenServiceProvider.get());
    MainPresenter_MembersInjector.injectNewsService(instance, newsServiceProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, which returns the new object typed as a Factory.
   */
  public static Factory<MainPresenter> create(
      Provider<MainView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenService> accessTokenServiceProvider,
      Provider<NewsService> newsServiceProvider) {
    return new MainPresenter_Factory(
        viewProvider, contextProvider, accessTokenServiceProvider, newsServiceProvider);
  }

  /**
   * Kept separate so that callers can build a bare presenter without injecting any fields.
   */
  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }
}
