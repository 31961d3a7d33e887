/*
 * Holds a compact related-article entry. Gson maps its prefixed JSON keys onto id, publish time,
 * image path, category name and title.
 */
package rs.comit.news.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RelatedNews implements BaseNews, Serializable {

    @SerializedName("idNews")
    private int id;
    @SerializedName("newsPublished")
    private Date published;
    @SerializedName("newsImage")
    private String image;
    @SerializedName("newsCategoryNaziv")
    private String categoryName;
    @SerializedName("newsNaziv")
    private String title;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return "https://www.portal.example".concat(image);
    }


    public String getTitle() {
        return title;
    }

    /**
     * Formats as day.month.year with a trailing dot, three spaces, then hours:minutes. A null
     * publish time makes format throw.
     */
    public String getPublished() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy.   HH:mm");
        return formatter.format(published);
    }
}
