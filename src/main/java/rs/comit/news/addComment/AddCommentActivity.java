/*
 * Collects a name and comment text, rejects them if either is blank after trimming, and passes
 * them to the injected presenter. It also passes the article id and an optional parent comment id,
 * both read from the launching intent. The presenter answers through the AddCommentView callbacks.
 * While a request runs the send button is disabled, a failure shows a toast and keeps the form
 * open, and a success finishes the screen.
 */
package rs.comit.news.addComment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import javax.inject.Inject;

import rs.comit.news.R;
import rs.comit.news.comment.CommentsActivity;
import rs.comit.news.dagger.component.DaggerAddCommentComponent;
import rs.comit.news.dagger.module.AddCommentModule;
import rs.comit.news.general.BaseActivity;
import rs.comit.news.general.NewsApplication;

/**
 * Form for a new comment on an article, or a reply when a comment id is given. On success it
 * returns RESULT_OK so the comment list reloads.
 */
public class AddCommentActivity extends BaseActivity implements AddCommentView {

    /**
     * Set by the component that onCreate builds; it is null until that inject call returns.
     */
    @Inject
    AddCommentPresenter addCommentPresenter;

    private EditText nameET;
    private EditText commentET;
    private View sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        ButterKnife.bind(this);
        // Builds a graph for this screen from the application's component and a module holding
        // this activity as the view. It must run before any click can reach sendComment, since
        // that path uses the presenter.
        DaggerAddCommentComponent.builder()
                .applicationComponent(((NewsApplication) getApplication()).getApplicationComponent())
                .addCommentModule(new AddCommentModule(this))
                .build()
                .inject(this);
        setToolbar(getString(R.string.add_comment));

        nameET = findViewById(R.id.nameET);
        commentET = findViewById(R.id.commentET);
        sendButton = findViewById(R.id.sendButton);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
    }

    private void sendComment() {
        // Trimming both fields first means input of only spaces counts as empty and is rejected
        // before any request.
        String name = nameET.getText().toString().trim();
        String content = commentET.getText().toString().trim();
        if (name.isEmpty() || content.isEmpty()) {
            Toast.makeText(this, R.string.empty_comment_fields, Toast.LENGTH_LONG).show();
            return;
        }
        // Whether the extra is present, not its value, decides reply versus new comment; without
        // it commentId is null. A missing news id falls back to 0.
        Integer commentId = getIntent().hasExtra(CommentsActivity.EXTRA_COMMENT_ID)
                ? getIntent().getIntExtra(CommentsActivity.EXTRA_COMMENT_ID, 0) : null;
        addCommentPresenter.addComment(getIntent().getIntExtra(CommentsActivity.EXTRA_NEWS_ID, 0), commentId, name, content);
    }

    @Override
    public void onCommentAdded() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCommentFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onShowDialog(String message) {
        // The message is ignored here; disabling the button blocks a second send until
        // onHideDialog enables it again.
        sendButton.setEnabled(false);
    }

    @Override
    public void onHideDialog() {
        sendButton.setEnabled(true);
    }
}
