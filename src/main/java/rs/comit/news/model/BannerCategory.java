package rs.comit.news.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import rs.comit.news.R;

public class BannerCategory {

    @SerializedName("idBannerCategory")
    private int id;
    @SerializedName("naziv")
    private String title;
    private float ds;

    /**
     * Ids 1 to 4 get a localized title from resources. Any other id falls back to the deserialized
     * "naziv" title, which may be null.
     */
    public String getTitle(Context context) {
        switch (id) {
            case 1:
                return context.getString(R.string.sponsors);
            case 2:
                return context.getString(R.string.partners);
            case 3:
                return context.getString(R.string.sponsor_super_league);
            case 4:
                return context.getString(R.string.general_sponsor);
            default:
                return title;
        }

    }

    public int getId() {
        return id;
    }

}
