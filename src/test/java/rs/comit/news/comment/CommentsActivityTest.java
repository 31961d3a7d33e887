/*
 * Robolectric tests of the comments screen for article 1: listing and paging, voting, writing
 * comments and replies through AddCommentActivity, refusals, and closing. start opens the screen
 * with the article under NEWS and waits for rows. send drives the form the screen launched; for an
 * accepted form it hands RESULT_OK back to the screen so the list reloads.
 */
package rs.comit.news.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rs.comit.news.AppTest;
import rs.comit.news.R;
import rs.comit.news.addComment.AddCommentActivity;

public class CommentsActivityTest extends AppTest {

    private CommentsActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class);
        intent.putExtra("NEWS", listed(1));
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        waitFor(() -> activity.commentsRecyclerView.getChildCount() > 0);
        return activity;
    }

    private static String row(RecyclerView list, int position) {
        // A row off screen has no view holder, so the list scrolls to it and waits for layout
        // before its texts are read.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return texts(list.findViewHolderForAdapterPosition(position).itemView).toString();
    }

    /** Fills and sends the add-comment form that the comments screen started, and hands its result back. */
    private static AddCommentActivity send(CommentsActivity comments, String name, String text) {
        // A form counts as accepted only when both fields are non-empty, as emptyFormIsRefused
        // expects. Callers expecting the server to refuse pass accepted themselves.
        return send(comments, name, text, !name.isEmpty() && !text.isEmpty());
    }

    private static AddCommentActivity send(CommentsActivity comments, String name, String text, boolean accepted) {
        Intent form = shadowOf(comments).getNextStartedActivity();
        assertEquals(AddCommentActivity.class.getName(), form.getComponent().getClassName());
        AddCommentActivity activity = Robolectric.buildActivity(AddCommentActivity.class, form).setup().get();
        ((EditText) activity.findViewById(R.id.nameET)).setText(name);
        ((EditText) activity.findViewById(R.id.commentET)).setText(text);
        activity.findViewById(R.id.sendButton).performClick();
        // Only an accepted form finishes. The result is then delivered to the comments screen by
        // hand through its shadow with receiveResult.
        if (accepted) {
            waitFor(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            shadowOf(comments).receiveResult(form, Activity.RESULT_OK, null);
        }
        return activity;
    }

    @Test
    public void showsCommentsWithRepliesTwentyAtATimeAndLoadsMoreAtTheEnd() {
        CommentsActivity activity = start();
        RecyclerView list = activity.commentsRecyclerView;
        // The first page holds 20 rows, starting with comment 25. The end-of-list load brings the
        // total to 28 rows, with comment 1 at row 24 and its reply at row 25, while the title
        // counts 25 comments.
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(row(list, 0).contains("Comment 25 on the budget."));
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 28);
        assertTrue(row(list, 24).contains("Comment 1 on the budget."));
        assertTrue(row(list, 25).contains("Reply 1 to the first comment."));
        assertEquals("Comments (25)", activity.customToolbarTitle.getText().toString());
    }

    @Test
    public void voteIsSentCountedAndToasted() {
        CommentsActivity activity = start();
        RecyclerView list = activity.commentsRecyclerView;
        // Comment 25 starts at +4, and the up-vote must show +5 with the saved toast. After the
        // down-vote the row must show -1.
        assertTrue(row(list, 0).contains("+4"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.upVoteButton).performClick();
        waitFor(() -> row(list, 0).contains("+5"));
        assertEquals("Your vote has been saved", ShadowToast.getTextOfLatestToast());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downVoteButton).performClick();
        waitFor(() -> row(list, 0).contains("-1"));
    }

    @Test
    public void newCommentIsSentAndAppearsInTheReloadedList() {
        CommentsActivity activity = start();
        activity.findViewById(R.id.writeCommentFloatingButton).performClick();
        send(activity, "Ana", "Well written.");
        waitFor(() -> row(activity.commentsRecyclerView, 0).contains("Well written."));
        assertTrue(row(activity.commentsRecyclerView, 0).contains("Ana"));
    }

    @Test
    public void replyAppearsUnderItsComment() {
        CommentsActivity activity = start();
        RecyclerView list = activity.commentsRecyclerView;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.replyButton).performClick();
        // The reply button on row 0 opens the form for comment 25. The reply must appear at row 1,
        // directly under its comment, which stays at row 0.
        send(activity, "Ivo", "I agree.");
        waitFor(() -> row(list, 1).contains("I agree."));
        assertTrue(row(list, 0).contains("Comment 25 on the budget."));
    }

    @Test
    public void emptyFormIsRefused() {
        CommentsActivity activity = start();
        activity.findViewById(R.id.writeCommentFloatingButton).performClick();
        AddCommentActivity form = send(activity, "Ana", "");
        assertFalse(form.isFinishing());
        assertEquals("Enter your name and a comment", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedVoteAndReplyAreReported() {
        CommentsActivity activity = start();
        // Id 999 matches no loaded comment. The vote must be refused with a toast, and a reply
        // sent to that id must give a second toast and leave the form open.
        activity.onCommentVote(999, true, 0);
        waitFor(() -> "Your vote could not be saved".equals(ShadowToast.getTextOfLatestToast()));
        activity.startAddCommentScreen(999);
        AddCommentActivity form = send(activity, "Ana", "Lost reply", false);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(form.isFinishing());
    }

    @Test
    public void closeIconGoesBack() {
        CommentsActivity activity = start();
        activity.findViewById(R.id.closeImageView).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scrollingRightAfterAnAddedCommentIsSafe() {
        CommentsActivity activity = start();
        // An added-comment result makes the list reload. Scrolling straight away must not break
        // it, and the list must settle back at the first page's 20 rows.
        activity.onActivityResult(CommentsActivity.REQUEST_CODE_ADD_COMMENT, Activity.RESULT_OK, null);
        activity.commentsRecyclerView.scrollBy(0, 300);
        waitFor(() -> activity.commentsRecyclerView.getAdapter().getItemCount() == 20);
    }
}
