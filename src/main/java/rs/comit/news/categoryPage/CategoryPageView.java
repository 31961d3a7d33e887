/*
 * Screen-side callback through which the presenter delivers loaded news lists.
 */
package rs.comit.news.categoryPage;

import java.util.ArrayList;

import rs.comit.news.main.BaseView;
import rs.comit.news.model.News;

public interface CategoryPageView extends BaseView {

    void onNewsLoaded(ArrayList<News> news);
}
