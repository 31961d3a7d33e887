/*
 * Holds one banner decoded by Gson, with its id and title read from the JSON keys named in the
 * annotations. getImageUrl puts the fixed site origin in front of the stored relative image path.
 */
package rs.comit.news.model;

import com.google.gson.annotations.SerializedName;

public class Banner implements BaseNews {

    @SerializedName("idBanner")
    private int id;
    @SerializedName("naziv")
    private String title;
    private float ds;
    private String placementId;
    private int viewCount;
    private String image;
    private BannerCategory bannerCategory;


    public Banner() {
    }

    /**
     * Builds a banner with only the placement id set, with every other field left at its default.
     */
    public Banner(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return title;
    }

    public BannerCategory getBannerCategory() {
        return bannerCategory;
    }

    public String getImageUrl() {
        return "https://www.portal.example".concat(image);
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }
}
