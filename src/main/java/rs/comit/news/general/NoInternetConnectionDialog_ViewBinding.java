/*
 * ButterKnife binding for NoInternetConnectionDialog: it looks up the continue and close buttons,
 * routes their clicks to onContinue and closeApp, and unbind detaches both listeners. The button
 * views are kept so unbind can detach them later.
 */
package rs.comit.news.general;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class NoInternetConnectionDialog_ViewBinding implements Unbinder {
  private NoInternetConnectionDialog target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View continueButtonView;

  private View closeButtonView;

  public NoInternetConnectionDialog_ViewBinding(NoInternetConnectionDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the dialog layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.continueButton, "method 'onContinue'");
    continueButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so onContinue does not
    // run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'closeApp'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeApp();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops later clicks from calling into the released dialog.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
