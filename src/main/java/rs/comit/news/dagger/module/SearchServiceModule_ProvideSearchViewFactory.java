/*
 * Exposes the SearchView held by SearchServiceModule through a Factory; each get reads the
 * module's field and throws if it is null, for example when the module was constructed with a null
 * view.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.comit.news.search.SearchView;

public final class SearchServiceModule_ProvideSearchViewFactory implements Factory<SearchView> {
    private final SearchServiceModule module;

    public SearchServiceModule_ProvideSearchViewFactory(SearchServiceModule module) {
        this.module = module;
    }

    @Override
    public SearchView get() {
        return Preconditions.checkNotNull(module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchView> create(SearchServiceModule module) {
        return new SearchServiceModule_ProvideSearchViewFactory(module);
    }

    /**
     * Returns the field without the null check.
     */
    public static SearchView proxyProvideSearchView(SearchServiceModule instance) {
        return instance.provideSearchView();
    }
}
