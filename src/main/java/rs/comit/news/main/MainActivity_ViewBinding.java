/*
 * Binds MainActivity's splash group, toolbar, app bar, tab layout and bottom bar from its view
 * tree, on top of BaseActivity_ViewBinding. Because the superclass constructor already binds the
 * toolbar, it is looked up twice. unbind clears these fields and then lets the superclass clear
 * its own.
 */
package rs.comit.news.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import rs.comit.news.R;
import rs.comit.news.general.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Runs first, so the superclass binds the toolbar before this class sets it again.
    super(target, source);

    this.target = target;

    target.splashVG = Utils.findRequiredViewAsType(source, R.id.splashVG, "field 'splashVG'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationViewEx.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Each level keeps its own target, so this check and the superclass's each guard against a
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashVG = null;
    target.toolbar = null;
    target.appBar = null;
    target.tabLayout = null;
    target.bottomNavigationView = null;

    // Runs last; the superclass still holds its own target and clears the toolbar again.
    super.unbind();
  }
}
