/*
 * Holds one user comment, its vote counts, a nested comment and its replies, as decoded by Gson.
 * The reply flag starts false and changes only through its setter.
 */
package rs.comit.news.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Comment {

    private int idComment;
    private Date createdAt;
    private String content;
    @SerializedName("naziv")
    private String userName;
    private String upVoteCount;
    private String downVoteCount;
    private Comment comment;
    private List<Comment> replies;
    private boolean isReplyComment = false;

    public int getIdComment() {
        return idComment;
    }

    public String getContent() {
        return content;
    }

    public String getUpVoteCount() {
        return upVoteCount;
    }

    public String getDownVoteCount() {
        return downVoteCount;
    }

    public Comment getComment() {
        return comment;
    }

    public List<Comment> getReplies() {
        return replies;
    }

    public boolean isReplyComment() {
        return isReplyComment;
    }

    public void setReplyComment(boolean replyComment) {
        isReplyComment = replyComment;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Adds one to the up or down count, which is kept as a decimal string, by parsing it and
     * writing it back; "12" becomes "13". A null or non-numeric count makes parseInt throw
     * NumberFormatException.
     */
    public void changeVoteLocally(boolean isUpVote) {
        if (isUpVote) {
            this.upVoteCount = String.valueOf((Integer.parseInt(this.upVoteCount) + 1));
        } else {
            this.downVoteCount = String.valueOf((Integer.parseInt(this.downVoteCount) + 1));
        }
    }


    /**
     * The pattern gives hours:minutes, a bar, then day.month.year with a trailing dot, using the
     * default time zone.
     */
    public String getCreatedAt() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm | dd.MM.yyyy.");
        return formatter.format(createdAt);
    }
}
