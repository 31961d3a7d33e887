/*
 * Describes a banner category decoded by Gson and works out the label to show for it.
 */
package rs.comit.news.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import rs.comit.news.R;
import rs.comit.news.general.Const;

public class BannerCategory {

    @SerializedName("idBannerCategory")
    private int id;
    @SerializedName("naziv")
    private String title;
    private float ds;

    /**
     * The four category ids listed in Const each map to a localized string. Any other id falls
     * back to the title sent by the server, which stays null if the JSON had none.
     */
    public String getTitle(Context context) {
        switch (id) {
            case Const.BannerCategoryId.SPONSOR_BANNER_CATEGORY_ID:
                return context.getString(R.string.sponsors);
            case Const.BannerCategoryId.PARTNER_BANNER_CATEGORY_ID:
                return context.getString(R.string.partners);
            case Const.BannerCategoryId.VIP_SPONSOR_BANNER_CATEGORY_ID:
                return context.getString(R.string.sponsor_super_league);
            case Const.BannerCategoryId.GENERAL_SPONSOR_BANNER_CATEGORY_ID:
                return context.getString(R.string.general_sponsor);
            default:
                return title;
        }

    }

    public int getId() {
        return id;
    }

}
