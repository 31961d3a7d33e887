package rs.comit.news.model;

/**
 * List item without data, used as a label among videos.
 */

public class VideoLabel implements BaseNews {

}
