package rs.comit.news.listener;

/**
 * Called when a list is scrolled near its end and should load its next page.
 */
public interface OnLoadMoreListener {
    void onLoadMoreItems();
}
