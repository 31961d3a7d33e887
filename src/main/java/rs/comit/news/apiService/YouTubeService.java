/*
 * GET to the YouTube Data API search endpoint; the absolute URL overrides Retrofit's base URL, and
 * the caller supplies every query parameter.
 */
package rs.comit.news.apiService;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rs.comit.news.model.YouTubeChannel;

public interface YouTubeService {
    @GET("https://www.googleapis.com/youtube/v3/search")
    Observable<Response<YouTubeChannel>> getVideosFromChannel(@QueryMap(encoded = true) Map<String, String> data);
}
