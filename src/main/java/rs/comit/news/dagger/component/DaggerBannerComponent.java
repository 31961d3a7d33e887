/*
 * Wires the dependencies for SponsorsAndPartnersActivity. inject() builds a new BannerPresenter,
 * fills in its view, context, banner list and BannerService, and hands it to the activity.
 * initialize() sets up the providers once. The view, list and service providers keep their first
 * value, so every presenter made by one component shares those objects. The Retrofit instance and
 * the context both come from the ApplicationComponent given to the Builder, and the Builder also
 * needs a BannerModule before build() succeeds.
 */
package rs.comit.news.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.dagger.module.BannerModule;
import rs.comit.news.dagger.module.BannerModule_ProvideBannerServiceFactory;
import rs.comit.news.dagger.module.BannerModule_ProvideBannerViewFactory;
import rs.comit.news.dagger.module.BannerModule_ProvideBannersFactory;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.Banner;
import rs.comit.news.settings.sponsorsAndPartners.BannerPresenter;
import rs.comit.news.settings.sponsorsAndPartners.BannerPresenter_Factory;
import rs.comit.news.settings.sponsorsAndPartners.BannerPresenter_MembersInjector;
import rs.comit.news.settings.sponsorsAndPartners.BannerView;
import rs.comit.news.settings.sponsorsAndPartners.SponsorsAndPartnersActivity;
import rs.comit.news.settings.sponsorsAndPartners.SponsorsAndPartnersActivity_MembersInjector;

public final class DaggerBannerComponent implements BannerComponent {
  /**
   * Kept so that exposeContext() can be called each time a presenter is injected; Retrofit is
   * reached through exposeApiClientRetrofitProvider instead.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Not cached itself; each get() asks the application component again, and here it is read only
   * by the service provider built in initialize().
   */
  private Provider<Retrofit> exposeApiClientRetrofitProvider;

  private Provider<BannerService> provideBannerServiceProvider;

  private Provider<BannerView> provideBannerViewProvider;

  private Provider<ArrayList<Banner>> provideBannersProvider;

  /**
   * Only Builder.build() reaches this constructor, after it has checked that both dependencies are
   * set.
   */
  private DaggerBannerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing caches the presenter, so each injected activity gets its own BannerPresenter, but all
   * of them share the cached view, banner list and service.
   */
  private BannerPresenter getBannerPresenter() {
    return injectBannerPresenter(BannerPresenter_Factory.newBannerPresenter());
  }

  /**
   * The Retrofit provider must be assigned before it is passed to the service factory; if the
   * steps were swapped, the factory would receive null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck keeps the result of the first get() and returns that same object on every later
    // get() for the life of this component.
    this.provideBannerViewProvider =
        DoubleCheck.provider(BannerModule_ProvideBannerViewFactory.create(builder.bannerModule));
    this.applicationComponent = builder.applicationComponent;
    this.provideBannersProvider =
        DoubleCheck.provider(BannerModule_ProvideBannersFactory.create(builder.bannerModule));
    this.exposeApiClientRetrofitProvider =
        new ApiClientRetrofitProvider(builder.applicationComponent);
    this.provideBannerServiceProvider =
        DoubleCheck.provider(
            BannerModule_ProvideBannerServiceFactory.create(
                builder.bannerModule, exposeApiClientRetrofitProvider));
  }

  @Override
  public void inject(SponsorsAndPartnersActivity sponsorsAndPartnersActivity) {
    injectSponsorsAndPartnersActivity(sponsorsAndPartnersActivity);
  }

  /**
   * Base presenter fields (view, context) are set before the banner-specific ones. A null context
   * from the application component throws a NullPointerException here, not later when the
   * presenter uses it.
   */
  private BannerPresenter injectBannerPresenter(BannerPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, provideBannerViewProvider.get());
    BasePresenter_MembersInjector.injectContext(
        instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
    BannerPresenter_MembersInjector.injectBannerList(instance, provideBannersProvider.get());
    BannerPresenter_MembersInjector.injectBannerService(instance, provideBannerServiceProvider.get());
    return instance;
  }

  private SponsorsAndPartnersActivity injectSponsorsAndPartnersActivity(
      SponsorsAndPartnersActivity instance) {
    SponsorsAndPartnersActivity_MembersInjector.injectBannerPresenter(
        instance, getBannerPresenter());
    return instance;
  }

  private static class ApiClientRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApiClientRetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit becomes a NullPointerException carrying this message when the service is
      // first built.
      return Preconditions.checkNotNull(applicationComponent.exposeApiClientRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private BannerModule bannerModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Neither dependency has a default. For example, builder().applicationComponent(app).build()
     * throws an IllegalStateException naming BannerModule.
     */
    public BannerComponent build() {
      if (bannerModule == null) {
        throw new IllegalStateException(BannerModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBannerComponent(this);
    }

    public Builder bannerModule(BannerModule bannerModule) {
      // A null argument fails at once with a NullPointerException, so build() only catches setters
      // that were never called.
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
