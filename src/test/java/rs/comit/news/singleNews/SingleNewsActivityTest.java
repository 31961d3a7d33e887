/*
 * Robolectric tests open SingleNewsActivity either with a serialized News under "NEWS" or with an
 * int id under "NEWS_ID". Each waits until the related list shows rows, then checks the article
 * views, the stub PortalServer's view count and the intents started by the gallery, share,
 * comments and list rows. They also check how rows behave when rebound and how a failed reload
 * behaves. The last test routes RxJava's global errors into a list and resets the handler
 * afterwards, so that other tests are unaffected.
 */
package rs.comit.news.singleNews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import rs.comit.news.AppTest;
import rs.comit.news.R;
import rs.comit.news.comment.CommentsActivity;
import rs.comit.news.model.Image;
import rs.comit.news.model.News;
import rs.comit.news.photoGallery.PhotoGalleryActivity;
import stub.PortalServer;

public class SingleNewsActivityTest extends AppTest {

    /**
     * A News value goes in as a Serializable extra, and any other value is cast to Integer. A
     * value that is neither throws ClassCastException before the activity is built.
     */
    private static SingleNewsActivity open(String extra, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleNewsActivity.class);
        if (value instanceof News) {
            intent.putExtra(extra, (News) value);
        } else {
            intent.putExtra(extra, (Integer) value);
        }
        SingleNewsActivity activity = Robolectric.buildActivity(SingleNewsActivity.class, intent).setup().get();
        // The activity counts as open only when listRV has an adapter and at least one laid-out
        // child.
        waitFor(() -> activity.listRV.getAdapter() != null && activity.listRV.getChildCount() > 0);
        return activity;
    }

    @Test
    public void openedFromListOrByIdShowsTheWholeArticle() {
        // Both ways of opening must give identical content, so one set of assertions runs over
        // both activities.
        for (SingleNewsActivity activity : new SingleNewsActivity[]{open("NEWS", listed(1)), open("NEWS_ID", 1)}) {
            assertEquals("Headline 1", activity.headlineTV.getText().toString());
            assertEquals("Politics story 1 about the budget", activity.titleTV.getText().toString());
            assertEquals("Preview of story 1 on the budget.", activity.shortNewsContentTV.getText().toString());
            assertEquals("Politics", activity.categoryNewsTV.getText().toString());
            assertEquals("Politics", activity.customToolbarTitle.getText().toString());
            assertEquals("25", activity.commentsCountTextView.getText().toString());
            assertEquals("Photo gallery (4)", activity.galleryTextView.getText().toString());
            assertEquals(View.VISIBLE, activity.relatedNewsTitleContainerLL.getVisibility());
            // The lists hold three related items and five each of latest and popular.
            assertEquals(3, activity.listRV.getAdapter().getItemCount());
            assertEquals(5, activity.listLV.getAdapter().getItemCount());
            assertEquals(5, activity.listPV.getAdapter().getItemCount());
        }
    }

    @Test
    public void openingRaisesTheViewCountOnce() {
        int before = PortalServer.news(1).get("viewCount").getAsInt();
        open("NEWS", listed(1));
        // The test waits for the count to go up by one, then lets another 500 ms pass. A second
        // increment within that window fails the final assertion.
        waitFor(() -> PortalServer.news(1).get("viewCount").getAsInt() == before + 1);
        long settle = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settle);
        assertEquals(before + 1, PortalServer.news(1).get("viewCount").getAsInt());
    }

    @Test
    public void toggleSwitchesBetweenLatestAndPopular() {
        SingleNewsActivity activity = open("NEWS_ID", 1);
        activity.buttonPopular.performClick();
        assertEquals(View.VISIBLE, activity.listPV.getVisibility());
        assertEquals(View.GONE, activity.listLV.getVisibility());
        activity.buttonLatest.performClick();
        assertEquals(View.VISIBLE, activity.listLV.getVisibility());
        assertEquals(View.GONE, activity.listPV.getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void featureImageOpensTheGalleryWhichSwipesThroughItsImages() {
        SingleNewsActivity activity = open("NEWS_ID", 1);
        activity.featureImageIV.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoGalleryActivity.class.getName(), started.getComponent().getClassName());
        // The first gallery entry is the feature image, with the relative upload path turned into
        // a full portal URL.
        ArrayList<Image> images = (ArrayList<Image>) started.getSerializableExtra("PHOTO_GALLERY");
        assertEquals("https://www.portal.example/uploads/news/1.jpg", images.get(0).getImageUrl());

        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, started).setup().get();
        ViewPager pager = gallery.findViewById(R.id.photoGalleryVP);
        assertEquals(4, pager.getAdapter().getCount());
        // Index 3 is the last valid page of the four, from 0 to 3.
        pager.setCurrentItem(3);
        assertEquals(3, pager.getCurrentItem());

        activity.galleryImageIV.performClick();
        // The gallery-image entry point passes three images, one fewer than the four pages opened
        // from the feature image.
        assertEquals(3, ((ArrayList<Image>) shadowOf(activity).getNextStartedActivity().getSerializableExtra("PHOTO_GALLERY")).size());
    }

    @Test
    public void shareOpensChooserWithTheArticlesLink() {
        SingleNewsActivity activity = open("NEWS_ID", 1);
        activity.findViewById(R.id.shareImageView).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT, and its text is the article
        // link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://news-portal.example/clanak/1/story-1", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void relatedLatestAndPopularRowsOpenTheirArticles() {
        SingleNewsActivity activity = open("NEWS_ID", 1);
        activity.listRV.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(activity.singleNews.getRelatedNews().get(0).getId(), shadowOf(activity).getNextStartedActivity().getIntExtra("NEWS_ID", 0));
        activity.listLV.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(activity.singleNews.getLatestNews().get(1).getId(), shadowOf(activity).getNextStartedActivity().getIntExtra("NEWS_ID", 0));
        activity.buttonPopular.performClick();
        // listPV was GONE until the toggle, so it has no laid-out children. Measuring it and
        // laying it out at 800 by 2000 creates the view holder for position 0.
        activity.listPV.measure(0, 0);
        activity.listPV.layout(0, 0, 800, 2000);
        activity.listPV.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(activity.singleNews.getPopularNews().get(0).getId(), shadowOf(activity).getNextStartedActivity().getIntExtra("NEWS_ID", 0));
    }

    @Test
    public void commentsBoxOpensTheCommentsScreen() {
        SingleNewsActivity activity = open("NEWS_ID", 1);
        activity.commentsContainer.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, ((News) started.getSerializableExtra("NEWS")).getId());
        // Opening comments leaves the comments box visible.
        assertTrue(activity.commentsContainer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void recycledRowsDropThePictureOfTheirFormerNews() {
        for (int id : new int[]{3, 19, 21}) {
            // Setting image to JSON null on the stub gives these news items no picture, for the
            // rebind check below.
            PortalServer.news(id).add("image", JsonNull.INSTANCE);
        }
        SingleNewsActivity activity = open("NEWS", listed(1));
        for (RecyclerView list : new RecyclerView[]{activity.listRV, activity.listLV, activity.listPV}) {
            if (list == activity.listPV) {
                activity.buttonPopular.performClick();
            }
            waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            ImageView image = row.itemView.findViewById(R.id.imageIV);
            waitFor(() -> image.getDrawable() != null);
            // Binding position 1 into the holder that shows position 0 imitates recycling. The
            // picture loaded for the former news must be gone afterwards.
            list.getAdapter().bindViewHolder(row, 1);
            assertNull(image.getDrawable());
        }
    }

    @Test
    public void aFailedReloadKeepsTheArticleFromTheList() {
        List<Throwable> errors = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected instead of being thrown, and the
        // finally block restores the default handler with null.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            PortalServer.news(46).add("status", new JsonObject()); // the server can no longer list its news
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleNewsActivity.class);
            intent.putExtra("NEWS", listed(1));
            SingleNewsActivity activity = Robolectric.buildActivity(SingleNewsActivity.class, intent).setup().get();
            // A fixed two-second wait gives the failing reload time to finish. The title from the
            // passed News must still be shown, and no error may reach the global handler.
            long end = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > end);
            assertEquals("Politics story 1 about the budget", activity.titleTV.getText().toString());
            assertTrue(errors.toString(), errors.isEmpty());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
