package rs.comit.news.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rs.comit.news.R;
import rs.comit.news.listener.OnLoadMoreListener;
import rs.comit.news.model.Comment;

/**
 * Comments with their replies indented below them, and a loading row at the end while the next
 * page loads. Reaching the end of the list asks for that page.
 */
public class CommentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_COMMENT = 1;
    private static final int TYPE_LOADING = 0;

    private List<Comment> comments;
    private CommentCallback commentCallback;
    private boolean loadingMore;

    public interface CommentCallback {
        void onCommentReplay(Comment comment);

        void onCommentVote(int idComment, boolean isUpvoting, int position);
    }

    public CommentRecyclerViewAdapter(RecyclerView recyclerView, List<Comment> comments, CommentCallback commentCallback, final OnLoadMoreListener onLoadMoreListener) {
        this.comments = comments;
        this.commentCallback = commentCallback;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!loadingMore && dy > 0 && layoutManager.findLastVisibleItemPosition() == getItemCount() - 1) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingMoreIndicator(true);
                            onLoadMoreListener.onLoadMoreItems();
                        }
                    });
                }
            }
        });
    }

    public void setLoadingMoreIndicator(boolean loadingMore) {
        if (this.loadingMore != loadingMore) {
            this.loadingMore = loadingMore;
            if (loadingMore) {
                notifyItemInserted(comments.size());
            } else {
                notifyItemRemoved(comments.size());
            }
        }
    }

    @Override
    public int getItemCount() {
        return comments.size() + (loadingMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < comments.size() ? TYPE_COMMENT : TYPE_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false)) {
            };
        }
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).bind(comments.get(position));
        }
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        final TextView userNameTV;
        final TextView createdAtTV;
        final TextView contentTV;
        final Button upVoteButton;
        final Button downVoteButton;
        final Button replyButton;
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
            int indent = comment.isReplayComment() ? itemView.getResources().getDimensionPixelSize(R.dimen.reply_indent) : 0;
            itemView.setPaddingRelative(basePadding + indent, itemView.getPaddingTop(), itemView.getPaddingEnd(), itemView.getPaddingBottom());
            userNameTV.setText(comment.getUserName());
            createdAtTV.setText(comment.getCreatedAt());
            contentTV.setText(comment.getContent());
            upVoteButton.setText("+" + comment.getUpVoteCount());
            downVoteButton.setText("-" + comment.getDownVoteCount());
            replyButton.setVisibility(comment.isReplayComment() ? View.GONE : View.VISIBLE);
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
                    commentCallback.onCommentReplay(comment);
                }
            });
        }
    }
}
