/*
 * Binds Comment items into rows of the infinite-scroll base adapter, which keeps the list, adds a
 * null loading row and asks the OnLoadMoreListener for more pages. Each row shows the author,
 * date, text and vote counts, and is indented when it is a reply. Vote and reply taps are
 * forwarded to the CommentCallback supplied by the screen. The adapter and its base share one list
 * instance, so a caller that changes that list must also notify the adapter.
 */
package rs.comit.news.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rs.comit.news.R;
import rs.comit.news.general.AbstractInfinityRecyclerViewAdapter;
import rs.comit.news.listener.OnLoadMoreListener;
import rs.comit.news.model.Comment;

/**
 * Comments with their replies indented below them; reaching the end of the list shows the loading
 * row and asks for the next page.
 */
public class CommentRecyclerViewAdapter extends AbstractInfinityRecyclerViewAdapter<Comment> {

    /**
     * The same list object given to the base class, so positions here match the base's positions,
     * including the null loading row.
     */
    private List<Comment> comments;
    private CommentCallback commentCallback;

    public interface CommentCallback {
        void onCommentReply(Comment comment);

        void onCommentVote(int idComment, boolean isUpvoting, int position);
    }

    public CommentRecyclerViewAdapter(RecyclerView recyclerView, List<Comment> comments, CommentCallback commentCallback, OnLoadMoreListener onLoadMoreListener) {
        super(recyclerView, comments, onLoadMoreListener);
        this.comments = comments;
        this.commentCallback = commentCallback;
    }

    /**
     * True appends the loading row; false removes it and clears the base's loading flag, so the
     * next scroll near the end can request another page.
     */
    public void setLoadingMoreIndicator(boolean loadingMore) {
        bottomLoading(loadingMore);
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    /**
     * Reached only for non-null items, since the base skips the loading row before calling this,
     * so the cast and get are not given the loading row.
     */
    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        ((CommentViewHolder) holder).bind(comments.get(position));
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        final TextView userNameTV;
        final TextView createdAtTV;
        final TextView contentTV;
        final Button upVoteButton;
        final Button downVoteButton;
        final Button replyButton;
        /**
         * The start padding is read once from the freshly inflated layout, so the reply indent is
         * added to the layout's own value and does not pile up across rebinds.
         */
        final int basePadding;

        CommentViewHolder(View view) {
            super(view);
            basePadding = view.getPaddingStart();
            userNameTV = view.findViewById(R.id.userNameTV);
            createdAtTV = view.findViewById(R.id.createdAtTV);
            contentTV = view.findViewById(R.id.contentTV);
            upVoteButton = view.findViewById(R.id.upVoteButton);
            downVoteButton = view.findViewById(R.id.downVoteButton);
            replyButton = view.findViewById(R.id.replyButton);
        }

        void bind(final Comment comment) {
            // Padding is set on every bind because holders are recycled, and a reply row reused
            // for a top-level comment must drop back to the base padding. For example, with a 16px
            // base and a 24px reply_indent, a reply gets 40px and a top-level comment gets 16px.
            int indent = comment.isReplyComment() ? itemView.getResources().getDimensionPixelSize(R.dimen.reply_indent) : 0;
            itemView.setPaddingRelative(basePadding + indent, itemView.getPaddingTop(), itemView.getPaddingEnd(), itemView.getPaddingBottom());
            userNameTV.setText(comment.getUserName());
            createdAtTV.setText(comment.getCreatedAt());
            contentTV.setText(comment.getContent());
            upVoteButton.setText("+" + comment.getUpVoteCount());
            downVoteButton.setText("-" + comment.getDownVoteCount());
            // Reply rows hide the button, so replies cannot themselves be replied to from this
            // list.
            replyButton.setVisibility(comment.isReplyComment() ? View.GONE : View.VISIBLE);
            // Listeners are replaced on each bind so a tap refers to the comment shown now.
            // getAdapterPosition is read at tap time, so the position reflects any moves since
            // binding.
            upVoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentCallback.onCommentVote(comment.getIdComment(), true, getAdapterPosition());
                }
            });
            downVoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentCallback.onCommentVote(comment.getIdComment(), false, getAdapterPosition());
                }
            });
            replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentCallback.onCommentReply(comment);
                }
            });
        }
    }
}
