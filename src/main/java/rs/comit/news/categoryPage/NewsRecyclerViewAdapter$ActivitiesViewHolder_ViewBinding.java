/*
 * Fills an ActivitiesViewHolder's title, content, published and divider fields from views found by
 * id in the source view, and unbind sets those fields back to null. The holder calls this through
 * ButterKnife.bind. Each lookup fails at once if its id is missing from the layout.
 */
package rs.comit.news.categoryPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class NewsRecyclerViewAdapter$ActivitiesViewHolder_ViewBinding implements Unbinder {
  private NewsRecyclerViewAdapter.ActivitiesViewHolder target;

  public NewsRecyclerViewAdapter$ActivitiesViewHolder_ViewBinding(
      NewsRecyclerViewAdapter.ActivitiesViewHolder target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'contentTV'", TextView.class);
    target.publishedTV = Utils.findRequiredViewAsType(source, R.id.publishedTV, "field 'publishedTV'", TextView.class);
    target.dividerV = Utils.findRequiredView(source, R.id.dividerV, "field 'dividerV'");
  }

  @Override
  public void unbind() {
    NewsRecyclerViewAdapter.ActivitiesViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.contentTV = null;
    target.publishedTV = null;
    target.dividerV = null;
  }
}
