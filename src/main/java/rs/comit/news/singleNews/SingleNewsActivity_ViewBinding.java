/*
 * Looks up the four ad container and ad view RelativeLayouts of SingleNewsActivity in its view
 * tree after the base binding has set the base fields, and sets them back to null on unbind.
 */
package rs.comit.news.singleNews;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import rs.comit.news.R;

public class SingleNewsActivity_ViewBinding extends BaseSingleNewsActivity_ViewBinding {
  private SingleNewsActivity target;

  public SingleNewsActivity_ViewBinding(SingleNewsActivity target) {
    // Without an explicit source the lookup runs over the window's decor view, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SingleNewsActivity_ViewBinding(SingleNewsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.adManagerAdContainer = Utils.findRequiredViewAsType(source, R.id.adManagerAdContainer, "field 'adManagerAdContainer'", RelativeLayout.class);
    target.adManagerAdView = Utils.findRequiredViewAsType(source, R.id.adManagerAdView, "field 'adManagerAdView'", RelativeLayout.class);
    target.bottomBannerContainer = Utils.findRequiredViewAsType(source, R.id.bottomBannerContainer, "field 'bottomBannerContainer'", RelativeLayout.class);
    target.bottomBannerView = Utils.findRequiredViewAsType(source, R.id.bottomBannerView, "field 'bottomBannerView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SingleNewsActivity target = this.target;
    // A second unbind throws; this class's fields are nulled before super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adManagerAdContainer = null;
    target.adManagerAdView = null;
    target.bottomBannerContainer = null;
    target.bottomBannerView = null;

    super.unbind();
  }
}
