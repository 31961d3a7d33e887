package rs.comit.news.photoGallery;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

/**
 * Connects PhotoGalleryActivity's photoGalleryVP field to the ViewPager with the same id, and
 * clears that field again on unbind.
 */
public class PhotoGalleryActivity_ViewBinding implements Unbinder {
    private PhotoGalleryActivity target;

    public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target) {
        // Searches for views from the window's decor view, which holds the whole inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target, View source) {
        this.target = target;

        target.photoGalleryVP = Utils.findRequiredViewAsType(source, R.id.photoGalleryVP, "field 'photoGalleryVP'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PhotoGalleryActivity target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoGalleryVP = null;
    }
}
