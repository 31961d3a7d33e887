package rs.comit.news.listener;

/**
 * The home list's load-more listener, which also pages the YouTube channel row.
 */
public interface OnLoadMoreHomeListener extends OnLoadMoreListener {
    void onLoadMoreYoutubeChannelItems(String nextPageToken);
}
