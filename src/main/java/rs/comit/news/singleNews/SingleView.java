/*
 * Receives the news item that SingleNewsPresenter loads for display.
 */
package rs.comit.news.singleNews;

import rs.comit.news.main.BaseView;
import rs.comit.news.model.News;

public interface SingleView extends BaseView {

    void onRelatedNewsLoaded(News relatedNews);
}
