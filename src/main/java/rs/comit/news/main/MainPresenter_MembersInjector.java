/*
 * Injects fields into a MainPresenter that already exists, rather than creating one. injectMembers
 * first fills the view and context inherited from BasePresenter through
 * BasePresenter_MembersInjector. It then fills the access token and news services through the
 * static setters below. Each provider is asked for one value per call. MainPresenter_Factory also
 * uses these static setters after it constructs a presenter.
 */
package rs.comit.news.main;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.comit.news.apiService.AccessTokenService;
import rs.comit.news.apiService.NewsService;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenService> accessTokenServiceProvider;

  private final Provider<NewsService> newsServiceProvider;

  public MainPresenter_MembersInjector(
      Provider<MainView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenService> accessTokenServiceProvider,
      Provider<NewsService> newsServiceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.accessTokenServiceProvider = accessTokenServiceProvider;
    this.newsServiceProvider = newsServiceProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<MainView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenService> accessTokenServiceProvider,
      Provider<NewsService> newsServiceProvider) {
    return new MainPresenter_MembersInjector(
        viewProvider, contextProvider, accessTokenServiceProvider, newsServiceProvider);
  }

  /**
   * Running this on a presenter that already holds values overwrites all four fields.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectAccessTokenService(instance, accessTokenServiceProvider.get());
    injectNewsService(instance, newsServiceProvider.get());
  }

  /**
   * The field is assigned directly, so accessTokenService must stay non-private, and the same
   * holds for newsService below.
   */
  public static void injectAccessTokenService(MainPresenter instance,
      AccessTokenService accessTokenService) {
    instance.accessTokenService = accessTokenService;
  }

  public static void injectNewsService(MainPresenter instance, NewsService newsService) {
    instance.newsService = newsService;
  }
}
