/*
 * Retrofit GETs for banners: one adds a caller-built query map whose values Retrofit sends without
 * re-encoding, and the other fetches the general banner list with no parameters.
 */
package rs.comit.news.apiService;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rs.comit.news.model.response.BannerResponse;

public interface BannerService {
    @GET("api/banner/by-cats")
    Observable<Response<BannerResponse>> getBanners(@QueryMap(encoded = true) Map<String, String> data);

    @GET("api/general/Banner/0")
    Observable<Response<BannerResponse>> getBanners();
}
