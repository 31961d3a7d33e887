/*
 * Callbacks that MainPresenter uses to report token results, failures of either request, and
 * loaded news categories.
 */
package rs.comit.news.main;

import java.util.ArrayList;

import rs.comit.news.model.AccessToken;
import rs.comit.news.model.NewsCategory;

public interface MainView extends BaseView {

    void onSuccessAuth(AccessToken accessToken);

    void onFailAuth(String errorMessage);

    void onNewsCategoriesLoaded(ArrayList<NewsCategory> newsCategories);
}
