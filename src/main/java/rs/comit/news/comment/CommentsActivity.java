/*
 * Shows the comments of one News object read from the launching Intent's extras under "NEWS", and
 * lets the user vote on comments, reply to them, load more and add new ones. onCreate binds the
 * views, injects the presenter through DaggerCommentsComponent, asks the presenter for the
 * comments and attaches an adapter to the shared allComments list. Presenter callbacks append to
 * that list, redraw single rows, update the title or toggle the progress bar. Adapter callbacks
 * pass votes, replies and load-more requests on to the presenter. A successful return from
 * AddCommentActivity empties the list, refreshes it, and makes the back action report RESULT_OK to
 * the caller.
 */
package rs.comit.news.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.comit.news.R;
import rs.comit.news.addComment.AddCommentActivity;
import rs.comit.news.dagger.component.DaggerCommentsComponent;
import rs.comit.news.dagger.module.CommentsModule;
import rs.comit.news.general.NewsApplication;
import rs.comit.news.listener.OnLoadMoreListener;
import rs.comit.news.model.Comment;
import rs.comit.news.model.News;

public class CommentsActivity extends AppCompatActivity implements CommentView, CommentRecyclerViewAdapter.CommentCallback, OnLoadMoreListener {
    /**
     * Request code checked in onActivityResult to pick out results coming back from
     * AddCommentActivity.
     */
    public static final int REQUEST_CODE_ADD_COMMENT = 13;
    public static final String EXTRA_NEWS_ID = "EXTRA_NEWS_ID";
    /**
     * Key for the comment being replied to; it is put on the Intent only when a reply starts the
     * add-comment screen.
     */
    public static final String EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID";
    @Inject
    CommentPresenter commentPresenter;
    @BindView(R.id.customToolbarTitle)
    TextView customToolbarTitle;
    @BindView(R.id.commentsRecyclerView)
    RecyclerView commentsRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private CommentRecyclerViewAdapter commentRecyclerViewAdapter;
    private News singleNews;
    /**
     * The adapter receives this list by reference, so it is always changed in place (addAll,
     * clear) and then followed by a notify call, never reassigned.
     */
    private List<Comment> allComments = new ArrayList<>();
    /**
     * Set after a comment is added successfully; onBackPressed reads it to return RESULT_OK.
     */
    private boolean isNewsUpdated = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ButterKnife.bind(this);
        // Injection must run before commentPresenter is used below, or the field would still be
        // null.
        resolveDaggerDependencyInjection();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Every later method reads singleNews, so the screen only works when these extras are
            // present.
            this.singleNews = (News) getIntent().getExtras().get("NEWS");
            setToolbar();
            commentPresenter.getComments(this.singleNews.getId());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            commentsRecyclerView.setLayoutManager(linearLayoutManager);
            commentsRecyclerView.setHasFixedSize(true);
            // The adapter gets the RecyclerView itself, the shared list, and this activity twice:
            // once as its CommentCallback and once as its OnLoadMoreListener.
            commentRecyclerViewAdapter = new CommentRecyclerViewAdapter(commentsRecyclerView, allComments, this, this);
            commentsRecyclerView.setAdapter(commentRecyclerViewAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before the activity finishes, so the caller learns that comments
        // changed; if no comment was added, no result is set here.
        if (this.isNewsUpdated) setResult(RESULT_OK);
        super.onBackPressed();
    }

    @OnClick(R.id.writeCommentFloatingButton)
    public void startAddCommentScreen() {
        // A null id means no EXTRA_COMMENT_ID is sent, unlike a reply.
        startAddCommentScreen(null);
    }

    @OnClick(R.id.closeImageView)
    public void closeScreen() {
        // Closing goes through onBackPressed so that the close icon also reports RESULT_OK after
        // an added comment.
        onBackPressed();
    }


    @Override
    public void onCommentsLoaded(List<Comment> comments) {
        // The loading-more row is hidden first, so checkNotNull throws on a null list only after
        // the indicator is already cleared. New comments are always appended to the end, and
        // notifyDataSetChanged redraws the whole list.
        commentRecyclerViewAdapter.setLoadingMoreIndicator(false);
        Preconditions.checkNotNull(comments);
        allComments.addAll(comments);
        commentRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreItems() {
        // Passes the adapter's load-more request on with the current news id; this activity keeps
        // no paging state of its own.
        commentPresenter.loadMoreComments(singleNews.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-comment screen reloads the list; canceled results
        // and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_COMMENT) {
            // onCommentsLoaded only appends, so the list must be emptied before the refreshed
            // comments arrive, or the old ones would stay above them.
            allComments.clear();
            commentRecyclerViewAdapter.notifyDataSetChanged();
            commentPresenter.refresh(singleNews.getId());
            this.isNewsUpdated = true;
        }
    }

    @Override
    public void onCommentVoteUpdated(boolean isUpVote, int position) {
        // Applies the vote to the local Comment and redraws only that row; position must still be
        // a valid index into allComments.
        allComments.get(position).changeVoteLocally(isUpVote);
        commentRecyclerViewAdapter.notifyItemChanged(position);
    }

    @Override
    public void onSuccessCommentVotedMessage() {
        Toast.makeText(getApplicationContext(), R.string.success_vote_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailCommentVotedMessage() {
        Toast.makeText(getApplicationContext(), R.string.fail_vote_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCommentCountsUpdate(int size) {
        // The title is rewritten only when the new count differs from the one setToolbar took from
        // the News object. For example, if the news says 5 and size is 6, the title shows 6; if
        // size is 5, nothing changes.
        if (!(singleNews.getCommentCount() == size)) {
            customToolbarTitle.setText(String.format(getResources().getString(R.string.comment_count), size));
        }
    }

    @Override
    public void onShowDialog(String message) {
        // The message is ignored; only the progress bar is shown.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideDialog() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Called by the floating button with null and by onCommentReply with the id of the comment
     * being answered; the news id is sent in both cases.
     */
    public void startAddCommentScreen(Integer commentId) {
        Intent intent = new Intent(this, AddCommentActivity.class);
        intent.putExtra(EXTRA_NEWS_ID, singleNews.getId());
        if (commentId != null) intent.putExtra(EXTRA_COMMENT_ID, commentId);
        startActivityForResult(intent, REQUEST_CODE_ADD_COMMENT);
    }

    private void resolveDaggerDependencyInjection() {
        // Builds a component for this activity from the application's component and a
        // CommentsModule that holds this activity, then fills the @Inject fields.
        DaggerCommentsComponent.builder()
                .applicationComponent(((NewsApplication) getApplication()).getApplicationComponent())
                .commentsModule(new CommentsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCommentReply(Comment comment) {
        this.startAddCommentScreen(comment.getIdComment());
    }

    @Override
    public void onCommentVote(int idComment, boolean isUpvoting, int position) {
        // The adapter position is passed along with the id, matching the position parameter that
        // onCommentVoteUpdated uses to find the row.
        commentPresenter.vote(idComment, isUpvoting, position);
    }

    protected void setToolbar() {
        setSupportActionBar(this.toolbar);
        this.customToolbarTitle.setTextAppearance(this, R.style.ToolbarTextAppearance);
        // The first title uses the count stored in the News object; onCommentCountsUpdate may
        // replace it later.
        this.customToolbarTitle.setText(String.format(getResources().getString(R.string.comment_count), singleNews.getCommentCount()));
    }
}
