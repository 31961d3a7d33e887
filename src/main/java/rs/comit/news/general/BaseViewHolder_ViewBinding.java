/*
 * ButterKnife binding for BaseViewHolder that assigns its title, published and image views from
 * the item view and clears them again on unbind.
 */
package rs.comit.news.general;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class BaseViewHolder_ViewBinding implements Unbinder {
  private BaseViewHolder target;

  public BaseViewHolder_ViewBinding(BaseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the item layout
    // must contain all three views.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.publishedTV = Utils.findRequiredViewAsType(source, R.id.publishedTV, "field 'publishedTV'", TextView.class);
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseViewHolder target = this.target;
    // unbind may run only once; the second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.publishedTV = null;
    target.imageIV = null;
  }
}
