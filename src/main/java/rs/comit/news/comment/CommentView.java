/*
 * Screen callbacks through which CommentPresenter delivers comment pages, the total count, vote
 * results and vote messages.
 */
package rs.comit.news.comment;

import java.util.List;

import rs.comit.news.main.BaseView;
import rs.comit.news.model.Comment;

public interface CommentView extends BaseView{
    void onCommentsLoaded(List<Comment> commentList);

    void onSuccessCommentVotedMessage();

    void onFailCommentVotedMessage();

    void onCommentCountsUpdate(int total);

    void onCommentVoteUpdated(boolean isUpVote, int position);
}
