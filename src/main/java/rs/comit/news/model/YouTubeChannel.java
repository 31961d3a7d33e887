/*
 * Mirrors a paged video list response decoded by Gson: the items key fills videos, while
 * nextPageToken and pageInfo describe paging. Each Video holds an id container and a snippet with
 * a title, channel data and one thumbnail size. Later pages are merged into the same instance
 * through appendNewDataFromYoutubeChannel, which grows the list and moves the next-page token
 * forward. Every nested type is an inner class, bound to an enclosing instance.
 */
package rs.comit.news.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class YouTubeChannel implements BaseNews {

    private String nextPageToken;
    private String prevPageToken;
    private PageInfo pageInfo;
    @SerializedName("items")
    private ArrayList<Video> videos = new ArrayList<>();

    public String getNextPageToken() {
        return nextPageToken;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /**
     * Adds the new videos after the existing ones in the given order and overwrites the next-page
     * token. prevPageToken and pageInfo keep their first decoded values.
     */
    public void appendNewDataFromYoutubeChannel(ArrayList<Video> videosToAppend, String nextPageToken) {
        this.videos.addAll(videosToAppend);
        this.nextPageToken = nextPageToken;
    }


    public class Snippet implements Serializable {

        private Date publishedAt;
        private String channelId;
        private String title;
        private String description;
        private String channelTitle;
        private Thumbnails thumbnails;

        public String getPublishedAt() {
            SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy.   HH:mm");
            return formatter.format(publishedAt);
        }

        public String getChannelId() {
            return channelId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getChannelTitle() {
            return channelTitle;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }

        public class Thumbnails implements Serializable {

            /**
             * Only the medium-size thumbnail from the JSON is mapped; other sizes are ignored.
             */
            @SerializedName("medium")
            private ThumbnailsItem item;

            public ThumbnailsItem getItem() {
                return item;
            }

            public class ThumbnailsItem implements Serializable {
                private String url;
                private int height;
                private int width;

                public String getUrl() {
                    return url;
                }
            }
        }

    }

    public class Video implements Serializable, BaseNews {

        /**
         * The JSON id here is an object rather than a string, so it decodes into IdContainer with
         * a kind and a videoId.
         */
        private IdContainer id;
        private Snippet snippet;

        public IdContainer getIdContainer() {
            return id;
        }


        public Snippet getSnippet() {
            return snippet;
        }

        public class IdContainer implements Serializable {
            private String kind;
            private String videoId;

            public String getKind() {
                return kind;
            }

            public String getVideoId() {
                return videoId;
            }
        }


    }

    public class PageInfo {
        private int totalResults;
        private int resultsPerPage;

        public int getTotalResults() {
            return totalResults;
        }

        public int getResultsPerPage() {
            return resultsPerPage;
        }

    }
}
