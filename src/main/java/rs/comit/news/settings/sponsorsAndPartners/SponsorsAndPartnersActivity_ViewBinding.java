/*
 * Finds the RecyclerView with id listRV in the activity's view and stores it in listRV, after the
 * base activity binding has bound its own views. The one-argument constructor uses the window's
 * decor view as the root for lookups. unbind clears this class's field first and then lets the
 * base binding clear its own.
 */
package rs.comit.news.settings.sponsorsAndPartners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import rs.comit.news.R;
import rs.comit.news.general.BaseActivity_ViewBinding;

public class SponsorsAndPartnersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SponsorsAndPartnersActivity target;

  public SponsorsAndPartnersActivity_ViewBinding(SponsorsAndPartnersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SponsorsAndPartnersActivity_ViewBinding(SponsorsAndPartnersActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listRV = Utils.findRequiredViewAsType(source, R.id.listRV, "field 'listRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SponsorsAndPartnersActivity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRV = null;

    super.unbind();
  }
}
