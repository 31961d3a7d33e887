/*
 * Binds a HomeFragment's RecyclerView and SwipeRefreshLayout by id on construction and clears both
 * fields on unbind.
 */
package rs.comit.news.homePage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.listRV = Utils.findRequiredViewAsType(source, R.id.listRV, "field 'listRV'", RecyclerView.class);
    target.swipeToRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshContainer, "field 'swipeToRefreshContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRV = null;
    target.swipeToRefreshContainer = null;
  }
}
