/*
 * Holds one video id in a Serializable wrapper, set once in the constructor.
 */
package rs.comit.news.model;

import java.io.Serializable;

public class YouTubeVideo implements Serializable {

    private String videoId;


    public YouTubeVideo(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
