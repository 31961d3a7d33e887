package rs.comit.news.model;

/**
 * Paging part of the response envelope: how many items the whole query matches.
 */
public class Pagination {

    private int total;

    public int getTotal() {
        return total;
    }
}
