/*
 * Binds the notification switch and version label to SettingsActivity fields and wires listeners
 * to the switch and the contact and sponsors views. The switch uses a plain checked-change
 * listener, while the two text views get debouncing click listeners. unbind clears the activity's
 * fields, removes all three listeners and rejects a second call.
 */
package rs.comit.news.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rs.comit.news.R;
import rs.comit.news.general.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  private View notificationSWView;
  private View contactTVView;
  private View sponsorsAndPartnersTVView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A single lookup serves both the field and the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.notificationSW, "field 'notificationSW' and method 'onNotificationSelected'");
    // castView throws if the view with this id is not a Switch.
    target.notificationSW = Utils.castView(view, R.id.notificationSW, "field 'notificationSW'", Switch.class);
    notificationSWView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNotificationSelected(p0, p1);
      }
    });
    // The version label only needs a field, so it gets no listener.
    target.appVersionTV = Utils.findRequiredViewAsType(source, R.id.appVersionTV, "field 'appVersionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contactTV, "method 'openContactScreen'");
    contactTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContactScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.sponsorsAndPartnersTV, "method 'openSponsorsAndPartners'");
    sponsorsAndPartnersTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSponsorsAndPartners();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after the member is
    // nulled.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationSW = null;
    target.appVersionTV = null;

    ((CompoundButton) notificationSWView).setOnCheckedChangeListener(null);
    notificationSWView = null;
    contactTVView.setOnClickListener(null);
    contactTVView = null;
    sponsorsAndPartnersTVView.setOnClickListener(null);
    sponsorsAndPartnersTVView = null;

    super.unbind();
  }
}
