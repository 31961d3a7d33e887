/*
 * Holds the API key constant and the relative endpoint paths used by the API services, each
 * resolved against a base URL elsewhere.
 */
package rs.comit.news.general;

public class Config {
    public final static String apiKeySecret = "YOUR_API_KEY_SECRET";

    public static final String requestToken = "oauth/v2/token";
    /**
     * The query asks for up to 100 categories whose status is 1, sorted descending by ds.
     */
    public static final String getNewsCategories = "api/general/NewsCategory/0?limit=100&filters[1]=status=1&orderBy[1]=ds;DESC";
    public static final String getNews = "api/general/News/0";
    /**
     * The braced newsId segment is a path template that must be filled in per request.
     */
    public static final String getNewsById = "api/general/News/{newsId}";
    public static final String getHomeNews = "api/api/home";
    public static final String getVideos = "api/api/video";
    public static final String incrementNewsCount = "api/increment/News/{newsId}";
    public static final String unregisterDevice = "api/device/gcm/unregister";
    public static final String registerDevice = "api/device/gcm/register";

}
