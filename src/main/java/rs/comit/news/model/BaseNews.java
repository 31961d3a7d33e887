package rs.comit.news.model;

/**
 * Marker type for items that can appear in a news list.
 */

public interface BaseNews {
}
