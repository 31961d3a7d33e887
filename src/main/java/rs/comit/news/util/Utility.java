package rs.comit.news.util;

import java.text.Normalizer;
import java.util.Locale;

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
}
