/*
 * Sends a new comment or a reply through CommentService and reports the outcome to the view.
 * addComment builds the request body, tells the view a request is running, and subscribes itself
 * through BasePresenter.subscribe. onNext or onError then clears the busy state and calls exactly
 * one of onCommentAdded or onCommentFailed.
 */
package rs.comit.news.addComment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

import rs.comit.news.apiService.CommentService;
import rs.comit.news.main.BasePresenter;
import rs.comit.news.model.response.CommentsResponse;

/**
 * Posts a new comment on an article, or a reply to one of its comments.
 */
public class AddCommentPresenter extends BasePresenter<AddCommentView> implements Observer<Response<CommentsResponse>> {

    @Inject
    CommentService commentService;

    @Inject
    public AddCommentPresenter() {
    }

    /**
     * A null commentId posts a new comment; otherwise a reply to that comment.
     */
    public void addComment(int newsId, Integer commentId, String name, String content) {
        // Keys must match what the comment endpoint reads; the name goes under naziv, not name.
        HashMap<String, Object> data = new HashMap<>();
        data.put("news", newsId);
        data.put("naziv", name);
        data.put("content", content);
        Observable<Response<CommentsResponse>> observable = commentId == null
                ? commentService.addComment(data)
                : commentService.addComment(data, commentId);
        // Called before subscribing, so the view is already in its busy state when any result
        // arrives and ends it.
        getView().onShowDialog("");
        subscribe(observable, this);
    }

    @Override
    public void onNext(Response<CommentsResponse> response) {
        getView().onHideDialog();
        // Success needs both an HTTP 2xx status and a body status key equal to OK. A 200 carrying
        // any other key goes to onCommentFailed with the HTTP reason phrase.
        if (response.isSuccessful() && response.body().getStatus().getKey().equals("OK")) {
            getView().onCommentAdded();
        } else {
            getView().onCommentFailed(response.message());
        }
    }

    @Override
    public void onError(Throwable e) {
        getView().onHideDialog();
        getView().onCommentFailed(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
