/*
 * Receives search results from whatever loads them, as a list of SearchNews.
 */
package rs.comit.news.search;

import java.util.ArrayList;

import rs.comit.news.main.BaseView;
import rs.comit.news.model.SearchNews;

public interface SearchView extends BaseView {
    void onSearchNewsLoaded(ArrayList<SearchNews> searchNewsResult);
}
