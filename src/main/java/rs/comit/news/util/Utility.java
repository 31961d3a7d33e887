package rs.comit.news.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.text.Normalizer;
import java.util.Locale;

import rs.comit.news.R;

/**
 * Small app-wide helpers.
 */
public class Utility {

    /**
     * The app shows the general sponsor banner.
     */
    public static boolean hasGeneralSponsorsBanner() {
        return true;
    }

    /**
     * A plain lower-case ASCII form of a name, for ad targeting keys: "Đaci Čačka" becomes
     * "djaci cacka". Plain text passes unchanged.
     */
    public static String getCleanEnglishText(String text) {
        String lower = text.toLowerCase(Locale.ROOT).replace("đ", "dj");
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Empties the image of a recycled row whose news has none: a pending load is cancelled, and
     * the picture and background colour of the news it showed before go.
     */
    public static void clearImage(ImageView imageView) {
        Picasso.with(imageView.getContext()).cancelRequest(imageView);
        imageView.setImageDrawable(null);
        imageView.setBackgroundResource(R.color.divider);
    }
}
