/*
 * Success and failure results of a comment post, on top of BaseView's progress calls.
 */
package rs.comit.news.addComment;

import rs.comit.news.main.BaseView;

/**
 * Callbacks from AddCommentPresenter.
 */
public interface AddCommentView extends BaseView {

    void onCommentAdded();

    void onCommentFailed(String message);
}
