/*
 * Binds the pager, dot indicator and label of the channel holder by id in the constructor, and
 * clears them in unbind. unbind may run only once per binding, because the first call nulls the
 * target.
 */
package rs.comit.news.homePage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrskrs.instadotlib.InstaDotView;

import rs.comit.news.R;

public class HomeRecyclerViewAdapter$YouTubeChanelViewHolder_ViewBinding implements Unbinder {
  private HomeRecyclerViewAdapter.YouTubeChanelViewHolder target;

  public HomeRecyclerViewAdapter$YouTubeChanelViewHolder_ViewBinding(
      HomeRecyclerViewAdapter.YouTubeChanelViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view is of another class, so the
    // layout must hold all three ids.
    target.youTubeViewPagerVP = Utils.findRequiredViewAsType(source, R.id.youTubeViewPagerVP, "field 'youTubeViewPagerVP'", ViewPager.class);
    target.dotsViewIDV = Utils.findRequiredViewAsType(source, R.id.dotsViewIDV, "field 'dotsViewIDV'", InstaDotView.class);
    target.youTubeLabelTV = Utils.findRequiredViewAsType(source, R.id.youTubeLabelTV, "field 'youTubeLabelTV'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerViewAdapter.YouTubeChanelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youTubeViewPagerVP = null;
    target.dotsViewIDV = null;
    target.youTubeLabelTV = null;
  }
}
