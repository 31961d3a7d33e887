/*
 * Looks up the banner row's child views inside the given root view and stores them in the holder's
 * fields; unbind later clears those fields and drops the holder reference.
 */
package rs.comit.news.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  /**
   * Each required lookup fails with an exception naming the field if its id is missing from
   * source.
   */
  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    target.bannerCategoryNameTV = Utils.findRequiredViewAsType(source, R.id.bannerCategoryNameTV, "field 'bannerCategoryNameTV'", TextView.class);
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    // This one is fetched as a plain View, with no type check.
    target.bannerContainerRL = Utils.findRequiredView(source, R.id.bannerContainerRL, "field 'bannerContainerRL'");
    target.adManagerAdView = Utils.findRequiredViewAsType(source, R.id.adManagerAdView, "field 'adManagerAdView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BannerViewHolder target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerCategoryNameTV = null;
    target.imageIV = null;
    target.bannerContainerRL = null;
    target.adManagerAdView = null;
  }
}
