/*
 * Retrofit endpoints for news: home and general news lists with an optional already-encoded query
 * map, one news item by id, the category list, channel videos, and an increment call for a news
 * id.
 */
package rs.comit.news.apiService;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rs.comit.news.model.YouTubeChannel;
import rs.comit.news.model.response.NewsCategoryResponse;
import rs.comit.news.model.response.NewsResponse;

public interface NewsService {
    @GET("api/api/home")
    Observable<Response<NewsResponse>> getNewsForHome(@QueryMap(encoded = true) Map<String, String> data);
    @GET("api/api/home")
    Observable<Response<NewsResponse>> getNewsForHome();

    @GET("api/general/News/0")
    Observable<Response<NewsResponse>> getNews(@QueryMap(encoded = true) Map<String, String> data);
    @GET("api/general/News/0")
    Observable<Response<NewsResponse>> getNews();

    @GET("api/general/News/{newsId}")
    Observable<Response<NewsResponse>> getNews(@Path("newsId") int newsId);

    /**
     * The category query is fixed in the path: up to 100 categories with status=1, ordered by ds
     * descending, so the method takes no arguments.
     */
    @GET("api/general/NewsCategory/0?limit=100&filters[1]=status=1&orderBy[1]=ds;DESC")
    Observable<Response<NewsCategoryResponse>> getNewsCategories();

    @GET("api/api/video")
    Observable<Response<YouTubeChannel>> getVideosFromChannel(@QueryMap(encoded = true) Map<String, String> data);

    /**
     * Call<Void> discards any response body, so only the status is available to the caller.
     */
    @POST("api/increment/News/{newsId}")
    Call<Void> newsIsOpen(@Path("newsId") int newsId);
}
