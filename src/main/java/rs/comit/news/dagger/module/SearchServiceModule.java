/*
 * Holds one SearchView and one list of SearchNews for a search screen and hands both out, along
 * with a SearchService created from the Retrofit instance tagged with the ApiClient qualifier.
 */
package rs.comit.news.dagger.module;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import retrofit2.Retrofit;

import rs.comit.news.apiService.SearchService;
import rs.comit.news.dagger.quailifier.ApiClient;
import rs.comit.news.model.SearchNews;
import rs.comit.news.search.SearchView;

@Module
public class SearchServiceModule {
    public SearchView searchView;
    public ArrayList<SearchNews> newsList;

    public SearchServiceModule(SearchView view) {
        this.searchView = view;
        // Starts empty; because provideSearchNewsList returns this same object, every consumer
        // shares and mutates one list.
        this.newsList = new ArrayList<>();
    }

    @Provides
    SearchService provideSearchService(@ApiClient Retrofit retrofit) {
        return retrofit.create(SearchService.class);
    }

    @Provides
    SearchView provideSearchView() {
        return searchView;
    }

    @Provides
    ArrayList<SearchNews> provideSearchNewsList() {
        return newsList;
    }
}
