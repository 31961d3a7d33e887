/*
 * Binds NewsFragment's RecyclerView and SwipeRefreshLayout fields to their views by id, and unbind
 * clears them again. The constructor throws if either view is missing or of the wrong type. unbind
 * works only once: a second call finds target already null and throws IllegalStateException.
 */
package rs.comit.news.categoryPage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import rs.comit.news.R;
import rs.comit.news.general.BaseFragment_ViewBinding;

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.listRV = Utils.findRequiredViewAsType(source, R.id.listRV, "field 'listRV'", RecyclerView.class);
    target.swipeToRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshContainer, "field 'swipeToRefreshContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRV = null;
    target.swipeToRefreshContainer = null;

    // The superclass unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
