/*
 * Looks up the ImageView with id imageIV in a banner row and stores it in the holder's imageView
 * field. unbind clears that field and the stored target, so the holder no longer refers to the
 * view.
 */
package rs.comit.news.settings.sponsorsAndPartners;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class BannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private BannerAdapter.BannerViewHolder target;

  public BannerAdapter$BannerViewHolder_ViewBinding(BannerAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView, and
    // names the field in its message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannerAdapter.BannerViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
