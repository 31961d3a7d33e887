/*
 * Loads a news item's comments page by page and sends votes on single comments, reporting the
 * results to a CommentView. The presenter itself observes comment requests: getComments and
 * loadMoreComments build the query from the shared offset and limit and subscribe this presenter.
 * Its onNext places replies under their parents, and its onError moves the offset back. Votes use
 * their own observer and never touch the offset.
 */
package rs.comit.news.comment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

import rs.comit.news.apiService.CommentService;
import rs.comit.news.main.BasePresenter;
import rs.comit.news.model.Comment;
import rs.comit.news.model.response.BaseResponse;
import rs.comit.news.model.response.CommentsResponse;

public class CommentPresenter extends BasePresenter<CommentView> implements Observer<Response<CommentsResponse>> {
    @Inject
    CommentService commentService;
    /**
     * Page size sent as the limit; the offset grows and shrinks by this amount.
     */
    private int limit = 20;
    private int offset = 0;
    @Inject
    public CommentPresenter() {
    }

    public void getComments(int itemNewsID) {
        // A fresh load or refresh starts again at the first page and shows the dialog; loading
        // more does not show it.
        offset = 0;
        getView().onShowDialog("");
        Observable<Response<CommentsResponse>> observable = commentService.getComments(getQueryData(itemNewsID));
        subscribe(observable,this);
    }

    public void loadMoreComments(int itemNewsID) {
        // Advances before the request: with limit 20, getComments followed by two loadMoreComments
        // calls leaves offset at 40. A failed page moves it back.
        offset = offset + limit;
        Observable<Response<CommentsResponse>> observable = commentService.getComments(getQueryData(itemNewsID));
        subscribe(observable,this);
    }

    public void vote(final int commentId, final boolean isUpVote, final int position) {
        getView().onShowDialog("");
        Observable<Response<BaseResponse>> observable;
        if(isUpVote){
            observable = commentService.vote(commentId);
        }
        else{
            // A down vote is sent as the negated id, so comment 15 goes out as -15.
            observable = commentService.vote(commentId* -1);
        }
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<BaseResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<BaseResponse> baseResponse) {
                        // The view is updated only for a successful response whose status key is
                        // OK. A successful response with any other key shows no message, but the
                        // dialog is hidden in every case.
                        if(baseResponse.isSuccessful()) {
                            if(baseResponse.body().getStatus().getKey().equals("OK")) {
                                getView().onCommentVoteUpdated(isUpVote,position);
                                getView().onSuccessCommentVotedMessage();
                            }
                        }
                        else{
                            getView().onFailCommentVotedMessage();
                        }
                        getView().onHideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call only hides the dialog; no failure message is shown.
                        getView().onHideDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private HashMap<String, String> getQueryData(int itemNewsID) {
        HashMap<String, String> queryData = new HashMap<>();
        // Example: news 42 at offset 20 sends filters[1]=news=42, limit=20 and offset=20.
        queryData.put("filters[1]","news=" + String.valueOf(itemNewsID));
        queryData.put("limit", String.valueOf(limit));
        queryData.put("offset", String.valueOf(offset));
        return queryData;
    }

    @Override
    public void onNext(Response<CommentsResponse> response) {
        if(response.isSuccessful()){
            CommentsResponse commentsResponse = response.body();
            List<Comment> commentList = adaptReplyComments(commentsResponse.getPayload());
            getView().onCommentsLoaded(commentList);
            getView().onCommentCountsUpdate(commentsResponse.getPagination().getTotal());
        } else {
            // A non-2xx reply takes the same path as a network error, so the offset is moved back
            // and an empty page is delivered; the dialog is then hidden a second time.
            onError(new HttpException(response));
        }
        getView().onHideDialog();
    }

    /**
     * Keeps only comments whose getComment() is null and puts each one's replies right after it,
     * marked as replies. Example: [A with replies r1, r2; B with a non-null comment] becomes [A,
     * r1, r2].
     */
    private List<Comment> adaptReplyComments(List<Comment> commentList) {
        List<Comment> adaptedComment = new ArrayList<>();
        for(Comment comment:commentList){
            if(comment.getComment()==null){
                adaptedComment.add(comment);
                if(comment.getReplies()!=null){
                    for(Comment reply:comment.getReplies()){
                        reply.setReplyComment(true);
                        adaptedComment.add(reply);
                    }
                }
            }
        }
        return adaptedComment;
    }

    public void refresh(int itemNewsID) {
        getComments(itemNewsID);
    }

    /**
     * A failed page is asked for again next time. The view gets an empty page, which hides the
     * loading row, and the dialog is hidden.
     */
    @Override
    public void onError(Throwable e) {
        // The first page has offset 0 and stays there. Otherwise a failure at offset 40 leaves 20,
        // so the next loadMoreComments asks for 40 again.
        if (offset > 0) {
            offset -= limit;
        }
        getView().onCommentsLoaded(new ArrayList<Comment>());
        getView().onHideDialog();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
