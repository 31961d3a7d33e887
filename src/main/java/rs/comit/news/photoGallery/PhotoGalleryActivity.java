/*
 * Shows a swipeable image gallery. onCreate inflates the layout, binds the pager, reads the image
 * list from the PHOTO_GALLERY intent extra and hands it to a PhotoGalleryAdapter. When the intent
 * has no extras, the pager gets no adapter.
 */
package rs.comit.news.photoGallery;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import rs.comit.news.R;
import rs.comit.news.model.Image;

public class PhotoGalleryActivity extends AppCompatActivity {

    @BindView(R.id.photoGalleryVP)
    ViewPager photoGalleryVP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        // Binding has to follow setContentView, or photoGalleryVP cannot be found in the inflated
        // layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // The sender must put a serializable ArrayList of Image under this key; the cast is
            // unchecked, so a wrong element type only shows up when the adapter uses an item.
            ArrayList<Image> photoGalleryImages
                    = (ArrayList<Image>) getIntent().getExtras().getSerializable("PHOTO_GALLERY");
            PhotoGalleryAdapter photoGalleryAdapter = new PhotoGalleryAdapter(this, photoGalleryImages);
            photoGalleryVP.setAdapter(photoGalleryAdapter);
        }
    }
}
