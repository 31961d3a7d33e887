package rs.comit.news.model;

/**
 * Status part of the response envelope; the key is "OK" when the call succeeded.
 */
public class Status {

    private String key;

    public String getKey() {
        return key;
    }
}
