/*
 * Builds one image page per entry of the gallery list. Each page is inflated as an ImageView,
 * given to Picasso to load from the image's URL and added to the pager's container. The same view
 * is returned as that page's key.
 */
package rs.comit.news.photoGallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import rs.comit.news.R;
import rs.comit.news.model.Image;

/**
 * One full-screen page per gallery image.
 */
public class PhotoGalleryAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<Image> images;

    public PhotoGalleryAdapter(Context context, ArrayList<Image> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity comparison matches a
        // page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.page_photo_gallery, container, false);
        Picasso.with(context).load(images.get(position).getImageUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, when the pager drops that page.
        container.removeView((View) object);
    }
}
