/*
 * Binds the views of BaseSingleNewsActivity to its fields and wires four click targets to its
 * methods. The constructor looks up each id in the source view and assigns it; a required lookup
 * fails if the id is absent or has the wrong type, so the layout must contain every view. Views
 * that carry a click handler are also kept in fields so unbind can detach their listeners. unbind
 * then clears every field and may run only once, while the superclass binds its own views first
 * and unbinds them last.
 */
package rs.comit.news.singleNews;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import rs.comit.news.R;
import rs.comit.news.general.BaseActivity_ViewBinding;

public class BaseSingleNewsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private BaseSingleNewsActivity target;

  /**
   * The four click-bound views, held only so unbind can remove their listeners.
   */
  private View view7f0a00cf;

  private View view7f0a00e0;

  private View view7f0a008a;

  private View view7f0a01ac;

  public BaseSingleNewsActivity_ViewBinding(BaseSingleNewsActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseSingleNewsActivity_ViewBinding(final BaseSingleNewsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.headlineTV = Utils.findRequiredViewAsType(source, R.id.headlineTV, "field 'headlineTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.shortNewsContentTV = Utils.findRequiredViewAsType(source, R.id.shortNewsContentTV, "field 'shortNewsContentTV'", TextView.class);
    target.publishedTV = Utils.findRequiredViewAsType(source, R.id.publishedTV, "field 'publishedTV'", TextView.class);
    target.categoryNewsTV = Utils.findRequiredViewAsType(source, R.id.categoryNewsTV, "field 'categoryNewsTV'", TextView.class);
    // This view is needed both as a field and as a click target, so it is found once untyped, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.featureImageIV, "field 'featureImageIV' and method 'showFullscreenPhoto'");
    target.featureImageIV = Utils.castView(view, R.id.featureImageIV, "field 'featureImageIV'", ImageView.class);
    view7f0a00cf = view;
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showFullscreenPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.galleryImageIV, "field 'galleryImageIV' and method 'openPhotoGallery'");
    target.galleryImageIV = Utils.castView(view, R.id.galleryImageIV, "field 'galleryImageIV'", ImageView.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openPhotoGallery();
      }
    });
    target.photoGalleryContainerVG = Utils.findRequiredViewAsType(source, R.id.photoGalleryContainerVG, "field 'photoGalleryContainerVG'", ViewGroup.class);


    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.relatedNewsTitleContainerLL = Utils.findRequiredViewAsType(source, R.id.relatedNewsTitleContainerLL, "field 'relatedNewsTitleContainerLL'", ViewGroup.class);
    target.listRV = Utils.findRequiredViewAsType(source, R.id.listRV, "field 'listRV'", RecyclerView.class);
    target.listLV = Utils.findRequiredViewAsType(source, R.id.listLV, "field 'listLV'", RecyclerView.class);
    target.listPV = Utils.findRequiredViewAsType(source, R.id.listPV, "field 'listPV'", RecyclerView.class);
    target.customToolbarTitle = Utils.findRequiredViewAsType(source, R.id.customToolbarTitle, "field 'customToolbarTitle'", TextView.class);
    target.commentsCountTextView = Utils.findRequiredViewAsType(source, R.id.commentsCountTextView, "field 'commentsCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commentsContainer, "field 'commentsContainer' and method 'showCommentsScreen'");
    target.commentsContainer = Utils.castView(view, R.id.commentsContainer, "field 'commentsContainer'", ViewGroup.class);
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showCommentsScreen();
      }
    });
    target.publishedTextView = Utils.findRequiredViewAsType(source, R.id.publishedTextView, "field 'publishedTextView'", TextView.class);
    target.imageDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.imageDescriptionContainer, "field 'imageDescriptionContainer'", ViewGroup.class);
    target.imageDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.imageDescriptionTextView, "field 'imageDescriptionTextView'", TextView.class);
    target.galleryTextOverlay = Utils.findRequiredViewAsType(source, R.id.galleryTextOverlay, "field 'galleryTextOverlay'", ViewGroup.class);
    target.galleryTextView = Utils.findRequiredViewAsType(source, R.id.galleryTextView, "field 'galleryTextView'", TextView.class);
    target.toggleLatestPopular = Utils.findRequiredViewAsType(source, R.id.toggleLatestPopular, "field 'toggleLatestPopular'", MaterialButtonToggleGroup.class);
    target.buttonLatest = Utils.findRequiredViewAsType(source, R.id.buttonLatest, "field 'buttonLatest'", MaterialButton.class);
    target.buttonPopular = Utils.findRequiredViewAsType(source, R.id.buttonPopular, "field 'buttonPopular'", MaterialButton.class);
    // The share icon has no field; it is looked up only to attach shareSingleNews.
    view = Utils.findRequiredView(source, R.id.shareImageView, "method 'shareSingleNews'");
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareSingleNews();
      }
    });

  }

  @Override
  public void unbind() {
    BaseSingleNewsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTV = null;
    target.titleTV = null;
    target.shortNewsContentTV = null;
    target.publishedTV = null;
    target.categoryNewsTV = null;
    target.featureImageIV = null;
    target.galleryImageIV = null;
    target.photoGalleryContainerVG = null;
    target.webView = null;
    target.relatedNewsTitleContainerLL = null;
    target.listRV = null;
    target.listLV = null;
    target.listPV = null;
    target.customToolbarTitle = null;
    target.commentsCountTextView = null;
    target.commentsContainer = null;
    target.publishedTextView = null;
    target.imageDescriptionContainer = null;
    target.imageDescriptionTextView = null;
    target.galleryTextOverlay = null;
    target.galleryTextView = null;
    target.toggleLatestPopular = null;
    target.buttonLatest = null;
    target.buttonPopular = null;

    // The listeners are removed because each anonymous handler holds the activity, and the views
    // would otherwise keep it reachable.
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;

    // Inherited bindings are cleared last, after this class's own.
    super.unbind();
  }
}
