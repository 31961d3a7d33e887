/*
 * Holds one gallery image. It is Serializable because News, which is Serializable, keeps a list of
 * them. getImageUrl puts the site origin in front of the relative path.
 */
package rs.comit.news.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    @SerializedName("idNewsImage")
    private int id;
    @SerializedName("naziv")
    private String title;
    private String path;

    public Image(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return "https://www.portal.example".concat(path);
    }

}
