/*
 * Yields SearchService by taking a Retrofit from the injected provider and handing it to
 * SearchServiceModule, which creates the service from it. The Retrofit is looked up again on every
 * get, and nothing is stored between calls.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.SearchService;

public final class SearchServiceModule_ProvideSearchServiceFactory implements Factory<SearchService> {
    private final SearchServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SearchServiceModule_ProvideSearchServiceFactory(SearchServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SearchService get() {
        // A null from the module raises a NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(module.provideSearchService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchService> create(SearchServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new SearchServiceModule_ProvideSearchServiceFactory(module, retrofitProvider);
    }

    /**
     * Takes the Retrofit directly and skips the null check applied in get.
     */
    public static SearchService proxyProvideSearchService(SearchServiceModule instance, Retrofit retrofit) {
        return instance.provideSearchService(retrofit);
    }
}
