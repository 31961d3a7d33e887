/*
 * Assembles a SearchActivity and its SearchNewsPresenter from SearchServiceModule and a parent
 * ApplicationComponent. The Builder requires both, the constructor wires cached providers in
 * initialize, and inject fills the activity and creates a new presenter for it. Because the news
 * list provider is cached, the activity and every presenter built by one component hold the same
 * ArrayList. A change made through either reference is therefore visible to the other.
 */
package rs.comit.news.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.SearchService;
import rs.comit.news.dagger.module.SearchServiceModule;
import rs.comit.news.dagger.module.SearchServiceModule_ProvideSearchNewsListFactory;
import rs.comit.news.dagger.module.SearchServiceModule_ProvideSearchServiceFactory;
import rs.comit.news.dagger.module.SearchServiceModule_ProvideSearchViewFactory;
import rs.comit.news.main.BasePresenter_MembersInjector;
import rs.comit.news.model.SearchNews;
import rs.comit.news.search.SearchActivity;
import rs.comit.news.search.SearchActivity_MembersInjector;
import rs.comit.news.search.SearchNewsPresenter;
import rs.comit.news.search.SearchNewsPresenter_Factory;
import rs.comit.news.search.SearchNewsPresenter_MembersInjector;
import rs.comit.news.search.SearchView;

@SuppressWarnings("unchecked")
public final class DaggerSearchComponent implements SearchComponent {
    /**
     * Cached per component: the same list object goes to the activity and to the presenter.
     */
    private Provider<ArrayList<SearchNews>> provideSearchNewsListProvider;

    private Provider<SearchView> provideSearchViewProvider;

    private ApplicationComponent applicationComponent;

    /**
     * An uncached bridge to the parent's Retrofit, read only by the SearchService factory, whose
     * result is cached.
     */
    private Provider<Retrofit> exposeApiClientRetrofitProvider;

    private Provider<SearchService> provideSearchServiceProvider;

    /**
     * Builds a new presenter on every call; nothing in this class keeps a reference to it.
     */
    private SearchNewsPresenter getSearchNewsPresenter() {
        return injectSearchNewsPresenter(SearchNewsPresenter_Factory.newSearchNewsPresenter());
    }

    private DaggerSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Retrofit provider is created before the SearchService provider that takes it. The list
     * and view providers need only the module, so their position does not matter.
     */
    private void initialize(final Builder builder) {
        this.provideSearchNewsListProvider = DoubleCheck.provider(SearchServiceModule_ProvideSearchNewsListFactory.create(builder.searchServiceModule));
        this.provideSearchViewProvider = DoubleCheck.provider(SearchServiceModule_ProvideSearchViewFactory.create(builder.searchServiceModule));
        this.applicationComponent = builder.applicationComponent;
        this.exposeApiClientRetrofitProvider = new ExposeApiClientRetrofitProvider(builder.applicationComponent);
        this.provideSearchServiceProvider = DoubleCheck.provider(SearchServiceModule_ProvideSearchServiceFactory.create(builder.searchServiceModule, exposeApiClientRetrofitProvider));
    }

    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    /**
     * Base presenter fields come first: the cached SearchView and the parent's Context, which must
     * not be null. Then come the shared list and the cached SearchService.
     */
    private SearchNewsPresenter injectSearchNewsPresenter(SearchNewsPresenter instance) {
        BasePresenter_MembersInjector.injectView(instance, this.provideSearchViewProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method"));
        SearchNewsPresenter_MembersInjector.injectNewsList(instance, this.provideSearchNewsListProvider.get());
        SearchNewsPresenter_MembersInjector.injectSearchService(instance, this.provideSearchServiceProvider.get());
        return instance;
    }

    /**
     * The list is injected before the presenter is built, but both get calls return the same
     * cached instance, so the order does not change what they share.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
        SearchActivity_MembersInjector.injectNewsList(instance, this.provideSearchNewsListProvider.get());
        SearchActivity_MembersInjector.injectSearchNewsPresenter(instance, getSearchNewsPresenter());
        return instance;
    }

    public static final class Builder {
        private SearchServiceModule searchServiceModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Both the module and the parent component are mandatory and have no defaults. A missing
         * one throws IllegalStateException naming its class, with the module checked first.
         */
        public SearchComponent build() {
            if (searchServiceModule == null) {
                throw new IllegalStateException(SearchServiceModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException rather than later at build.
         */
        public Builder searchServiceModule(SearchServiceModule searchServiceModule) {
            this.searchServiceModule = Preconditions.checkNotNull(searchServiceModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    private static class ExposeApiClientRetrofitProvider implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        ExposeApiClientRetrofitProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(applicationComponent.exposeApiClientRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
