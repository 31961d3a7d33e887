/*
 * Looks up the TextView with id bannerSectionNameTV in a section header row and stores it in the
 * header holder. unbind clears both that field and the stored target.
 */
package rs.comit.news.settings.sponsorsAndPartners;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class BannerAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private BannerAdapter.SectionViewHolder target;

  public BannerAdapter$SectionViewHolder_ViewBinding(BannerAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the layout has no such id or the view is not a TextView.
    target.bannerSectionNameTV = Utils.findRequiredViewAsType(source, R.id.bannerSectionNameTV, "field 'bannerSectionNameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerAdapter.SectionViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerSectionNameTV = null;
  }
}
