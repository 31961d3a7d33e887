/*
 * Connects the twelve views of a category-group holder to that holder's fields, and later clears
 * them. The constructor looks up each view by id in source and stores it, typed, in the target
 * holder. unbind sets those same fields to null and drops the target. The two calls pair one to
 * one: call unbind once, after the constructor has finished.
 */
package rs.comit.news.homePage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class HomeRecyclerViewAdapter$NewsDefaultCategoryViewHolder_ViewBinding implements Unbinder {
  private HomeRecyclerViewAdapter.NewsDefaultCategoryViewHolder target;

  /**
   * Each required lookup throws if the id is missing from source or the view is not of the given
   * class. The quoted field name is there for that error message.
   */
  public HomeRecyclerViewAdapter$NewsDefaultCategoryViewHolder_ViewBinding(
      HomeRecyclerViewAdapter.NewsDefaultCategoryViewHolder target, View source) {
    this.target = target;

    target.rootLL = Utils.findRequiredViewAsType(source, R.id.rootLL, "field 'rootLL'", ViewGroup.class);
    target.newsCategoryNameTV = Utils.findRequiredViewAsType(source, R.id.newsCategoryNameTV, "field 'newsCategoryNameTV'", TextView.class);
    target.mainNewsImageIV = Utils.findRequiredViewAsType(source, R.id.mainNewsImageIV, "field 'mainNewsImageIV'", ImageView.class);
    target.firstNewsContainerLL = Utils.findRequiredViewAsType(source, R.id.firstNewsContainerLL, "field 'firstNewsContainerLL'", ViewGroup.class);
    target.firstNewsTitleTV = Utils.findRequiredViewAsType(source, R.id.firstNewsTitleTV, "field 'firstNewsTitleTV'", TextView.class);
    target.firstNewsPublishedTimeTV = Utils.findRequiredViewAsType(source, R.id.firstNewsPublishedTimeTV, "field 'firstNewsPublishedTimeTV'", TextView.class);
    target.secondNewsContainerLL = Utils.findRequiredViewAsType(source, R.id.secondNewsContainerLL, "field 'secondNewsContainerLL'", ViewGroup.class);
    target.secondNewsTitleTV = Utils.findRequiredViewAsType(source, R.id.secondNewsTitleTV, "field 'secondNewsTitleTV'", TextView.class);
    target.secondNewsPublishedTimeTV = Utils.findRequiredViewAsType(source, R.id.secondNewsPublishedTimeTV, "field 'secondNewsPublishedTimeTV'", TextView.class);
    target.thirdNewsContainerLL = Utils.findRequiredViewAsType(source, R.id.thirdNewsContainerLL, "field 'thirdNewsContainerLL'", ViewGroup.class);
    target.thirdNewsTitleTV = Utils.findRequiredViewAsType(source, R.id.thirdNewsTitleTV, "field 'thirdNewsTitleTV'", TextView.class);
    target.thirdNewsPublishedTimeTV = Utils.findRequiredViewAsType(source, R.id.thirdNewsPublishedTimeTV, "field 'thirdNewsPublishedTimeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled. A second unbind therefore finds
    // null and throws rather than running again.
    HomeRecyclerViewAdapter.NewsDefaultCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps references to the views it was given.
    target.rootLL = null;
    target.newsCategoryNameTV = null;
    target.mainNewsImageIV = null;
    target.firstNewsContainerLL = null;
    target.firstNewsTitleTV = null;
    target.firstNewsPublishedTimeTV = null;
    target.secondNewsContainerLL = null;
    target.secondNewsTitleTV = null;
    target.secondNewsPublishedTimeTV = null;
    target.thirdNewsContainerLL = null;
    target.thirdNewsTitleTV = null;
    target.thirdNewsPublishedTimeTV = null;
  }
}
