/*
 * Connects CommentsActivity's @BindView fields and @OnClick methods to views found under a source
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the source. Every lookup is required, so a missing id or a wrong view type fails during
 * construction, and the error names the affected field or method. The two clickable views are kept
 * in fields so that unbind can remove their listeners.
 */
package rs.comit.news.comment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class CommentsActivity_ViewBinding implements Unbinder {
    private CommentsActivity target;

    private View view2131362332;

    private View view2131361926;

    @UiThread
    public CommentsActivity_ViewBinding(CommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.customToolbarTitle = Utils.findRequiredViewAsType(source, R.id.customToolbarTitle, "field 'customToolbarTitle'", TextView.class);
        target.commentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentsRecyclerView, "field 'commentsRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.writeCommentFloatingButton, "method 'startAddCommentScreen'");
        view2131362332 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables, so a quick
        // double tap does not start two add-comment screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.startAddCommentScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.closeImageView, "method 'closeScreen'");
        view2131361926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeScreen();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsActivity target = this.target;
        // Because target is set to null on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.customToolbarTitle = null;
        target.commentsRecyclerView = null;
        target.progressBar = null;

        // Removing the listeners means these views no longer hold references back into the
        // activity.
        view2131362332.setOnClickListener(null);
        view2131362332 = null;
        view2131361926.setOnClickListener(null);
        view2131361926 = null;
    }
}
