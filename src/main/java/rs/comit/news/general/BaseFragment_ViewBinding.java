/*
 * ButterKnife binding for BaseFragment: the constructor looks up the sponsor ImageView in the
 * given root view, and unbind clears it.
 */
package rs.comit.news.general;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Throws if the root view lacks this id or the view is not an ImageView.
    target.generalSponsorIV = Utils.findRequiredViewAsType(source, R.id.generalSponsorIV, "field 'generalSponsorIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind fails, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalSponsorIV = null;
  }
}
