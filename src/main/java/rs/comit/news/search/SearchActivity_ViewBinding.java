/*
 * Links SearchActivity's view fields and the clear icon's click handler to the inflated layout
 * after the base binding has done its part, and undoes all of it in unbind. The clear icon is kept
 * in view7f0a0080 so unbind can remove the listener attached to it.
 */
package rs.comit.news.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rs.comit.news.R;
import rs.comit.news.general.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  private View view7f0a0080;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // The base binding runs first, so its views are set before this class's views.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.listRV = Utils.findRequiredViewAsType(source, R.id.listRV, "field 'listRV'", RecyclerView.class);
    target.searchContainerVG = Utils.findRequiredViewAsType(source, R.id.searchContainerVG, "field 'searchContainerVG'", ViewGroup.class);
    target.noResultsTV = Utils.findRequiredViewAsType(source, R.id.noResultsTV, "field 'noResultsTV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.clearSearchTextIV, "method 'clearSearchText'");
    view7f0a0080 = view;
    // DebouncingOnClickListener ignores a second click that arrives in the same frame, so a double
    // tap clears the text once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchText();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchET = null;
    target.listRV = null;
    target.searchContainerVG = null;
    target.noResultsTV = null;
    target.progressBar = null;

    // Removing the listener stops the view from keeping a reference to the activity through
    // target.
    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;

    super.unbind();
  }
}
