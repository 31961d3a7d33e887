/*
 * Connects a ContactActivity's layout to its click methods. The constructor first lets
 * BaseActivity_ViewBinding bind its part. It then looks up eight views by id, keeps each in a
 * field and gives it a debouncing click listener that calls the matching activity method. unbind
 * removes those listeners and drops every reference, and a second unbind throws. The activity's
 * layout must already be set when this is constructed, because every lookup is required.
 */
package rs.comit.news.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rs.comit.news.R;
import rs.comit.news.general.BaseActivity_ViewBinding;

public class ContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null exactly while the bindings are live; unbind uses it to detect a repeated call.
   */
  private ContactActivity target;

  /**
   * Views are kept only so that unbind can detach their listeners later.
   */
  private View phoneOneView;
  private View phoneTwoView;
  private View email1ValueView;
  private View webValueView;
  private View facebookLLView;
  private View twitterLLView;
  private View instagramLLView;
  private View youtubeLLView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.phoneOneTV, "method 'callPhoneOne'");
    phoneOneView = view;
    // A debouncing listener drops further taps arriving in the same frame, so a quick double tap
    // starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhoneOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneTwoTV, "method 'callPhoneTwo'");
    phoneTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhoneTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.email1ValueTV, "method 'sendEmail'");
    email1ValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView because sendEmail reads its text; if the
        // view is some other type, it throws an error naming both methods and the parameter
        // position.
        target.sendEmail(Utils.castParam(p0, "doClick", 0, "sendEmail", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.webValueTV, "method 'openWebsite'");
    webValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWebsite();
      }
    });
    // The row is still found and bound even when onCreate has hidden it, since hiding does not
    // remove it from the hierarchy.
    view = Utils.findRequiredView(source, R.id.facebookLL, "method 'openFacebookPage'");
    facebookLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFacebookPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitterLL, "method 'openTwitterPage'");
    twitterLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTwitterPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagramLL, "method 'openInstagramPage'");
    instagramLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInstagramPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.youtubeLL, "method 'openYoutubePage'");
    youtubeLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openYoutubePage();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the activity, so removing the listeners as well as nulling the
    // fields stops the views from keeping the activity alive.
    phoneOneView.setOnClickListener(null);
    phoneOneView = null;
    phoneTwoView.setOnClickListener(null);
    phoneTwoView = null;
    email1ValueView.setOnClickListener(null);
    email1ValueView = null;
    webValueView.setOnClickListener(null);
    webValueView = null;
    facebookLLView.setOnClickListener(null);
    facebookLLView = null;
    twitterLLView.setOnClickListener(null);
    twitterLLView = null;
    instagramLLView.setOnClickListener(null);
    instagramLLView = null;
    youtubeLLView.setOnClickListener(null);
    youtubeLLView = null;

    // The base class releases its own bindings last, after this class's views are cleared.
    super.unbind();
  }
}
