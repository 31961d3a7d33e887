/*
 * Holds one news article decoded by Gson, with JSON keys remapped by the annotations. It also
 * carries up to three categories, a photo gallery, and lists of related, latest and popular items.
 * Because it is Serializable, every nested value it holds must also be serializable for Java
 * serialization to succeed. The getters that take a count return at most the first count entries
 * of those lists. getImageUrl builds an absolute address from the relative image path.
 */
package rs.comit.news.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class News implements BaseNews, Serializable {

    @SerializedName("idNews")
    private int id;
    @SerializedName("naziv")
    private String title;
    @SerializedName("headLine")
    private String headline;
    private String content;
    /**
     * The short preview comes from the JSON key subtitle, not from content.
     */
    @SerializedName("subtitle")
    private String shortContentPreview;


    private Date published;
    private boolean featured;
    private String image;

    private Status status;
    private int viewCount;
    @SerializedName("images")
    private ArrayList<Image> imageGallery;

    private NewsCategory newsCategoryMain;
    private NewsCategory newsCategory2;
    private NewsCategory newsCategory3;
    private boolean commentsDisabled;

    private String videoId;
    private String imageTitle;
    private String prettyUrl;
    private String dominantColor;

    private ArrayList<RelatedNews> relatedNews;
    private ArrayList<News> latestNews;
    private ArrayList<News> popularNews;
    private int commentCount;


    public News() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShortContentPreview() {
        return shortContentPreview;
    }

    public void setShortContentPreview(String shortContentPreview) {
        this.shortContentPreview = shortContentPreview;
    }

    /**
     * Formats as day.month.year with a trailing dot, a slash, then hours:minutes, in the default
     * time zone. A null publish date makes format throw.
     */
    public String getPublished() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy. / HH:mm");
        return formatter.format(published);
    }

    public void setPublished(Date published) {
        this.published = published;
    }

    public String getImage() {
        return image;
    }


    public void setImage(String image) {
        this.image = image;
    }

    public boolean getFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getVideoId() {
        return this.videoId;
    }


    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public NewsCategory getNewsCategoryMain() {
        return newsCategoryMain;
    }

    public NewsCategory getNewsCategory2() {
        return newsCategory2;
    }

    public NewsCategory getNewsCategory3() {
        return newsCategory3;
    }


    /**
     * True whenever videoId is non-null, with no check of its contents.
     */
    public boolean haveYoutubeVideo() {
        return videoId != null;
    }

    public boolean haveImage() {
        return image != null;
    }

    /**
     * Puts the site origin in front of the relative image path. Call it only when haveImage() is
     * true, because concat throws on a null argument.
     */
    public String getImageUrl() {
        return "https://www.portal.example".concat(image);
    }

    public ArrayList<Image> getPhotoGallery() {
        return imageGallery;
    }

    public String getPrettyUrl() {
        return prettyUrl;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public String getDominantColor() {
        return dominantColor;
    }

    public void setDominantColor(String dominantColor) {
        this.dominantColor = dominantColor;
    }

    public ArrayList<RelatedNews> getRelatedNews() {
        return relatedNews;
    }

    /**
     * Returns a view of the first count items when the list is longer, otherwise the whole list.
     * With 5 related items, count 3 gives items 0 to 2 and count 8 gives all 5. The view shares
     * the backing list, a negative count makes subList throw, and a null list throws.
     */
    public List<RelatedNews> getRelatedNews(int count) {
        if (relatedNews.size() > count) {
            return relatedNews.subList(0, count);
        } else {
            return relatedNews;
        }

    }

    public ArrayList<News> getLatestNews() {
        return latestNews;
    }

    /**
     * Uses the same trimming as getRelatedNews(int), applied to the latest items.
     */
    public List<News> getLatestNews(int count) {
        if (latestNews.size() > count) {
            return latestNews.subList(0, count);
        } else {
            return latestNews;
        }
    }

    public ArrayList<News> getPopularNews() {
        return popularNews;
    }

    /**
     * Uses the same trimming, applied to the popular items.
     */
    public List<News> getPopularNews(int count) {
        if (popularNews.size() > count) {
            return popularNews.subList(0, count);
        } else {
            return popularNews;
        }
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isCommentsDisabled() {
        return commentsDisabled;
    }

    public void setCommentsDisabled(boolean commentsDisabled) {
        this.commentsDisabled = commentsDisabled;
    }

    /**
     * Non-static holder for the article's status id; as an inner class, each instance is tied to
     * an enclosing News.
     */
    public class Status implements Serializable {

        int idStatus;

        public int getIdStatus() {
            return idStatus;
        }

        public void setIdStatus(int idStatus) {
            this.idStatus = idStatus;
        }
    }

}
