/*
 * Hands out the module's SearchNews list through a Factory, calling provideSearchNewsList on each
 * get and throwing if that returns null. Because the module returns the same field each time,
 * every get yields the same shared list, so items added by one consumer are seen by all.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import rs.comit.news.model.SearchNews;

public final class SearchServiceModule_ProvideSearchNewsListFactory implements Factory<ArrayList<SearchNews>> {
    private final SearchServiceModule module;

    public SearchServiceModule_ProvideSearchNewsListFactory(SearchServiceModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<SearchNews> get() {
        return Preconditions.checkNotNull(module.provideSearchNewsList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrayList<SearchNews>> create(SearchServiceModule module) {
        return new SearchServiceModule_ProvideSearchNewsListFactory(module);
    }

    /**
     * Same module call as get, but without the null check.
     */
    public static ArrayList<SearchNews> proxyProvideSearchNewsList(SearchServiceModule instance) {
        return instance.provideSearchNewsList();
    }
}
