/*
 * Looks up the newsCategoryNameTV view in a RelatedNewsViewHolder row and clears it on unbind,
 * while BaseViewHolder_ViewBinding handles the fields of the base holder.
 */
package rs.comit.news.singleNews;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import rs.comit.news.R;
import rs.comit.news.general.BaseViewHolder_ViewBinding;

public class RelatedNewsRecyclerViewAdapter$RelatedNewsViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
  private RelatedNewsRecyclerViewAdapter.RelatedNewsViewHolder target;

  public RelatedNewsRecyclerViewAdapter$RelatedNewsViewHolder_ViewBinding(
      RelatedNewsRecyclerViewAdapter.RelatedNewsViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.newsCategoryNameTV = Utils.findRequiredViewAsType(source, R.id.newsCategoryNameTV, "field 'newsCategoryNameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    RelatedNewsRecyclerViewAdapter.RelatedNewsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once;
    // this class's field is cleared before super.unbind clears the base ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsCategoryNameTV = null;

    super.unbind();
  }
}
