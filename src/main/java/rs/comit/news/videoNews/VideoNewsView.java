package rs.comit.news.videoNews;

import rs.comit.news.main.BaseView;

/**
 * Callbacks from VideoNewsPresenter.
 */
public interface VideoNewsView extends BaseView {

    /**
     * The shared video list has changed: a page was appended, or a refresh replaced it.
     */
    void onVideosLoaded();
}
