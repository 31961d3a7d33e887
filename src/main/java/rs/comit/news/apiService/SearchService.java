/*
 * POST to the search path: the term is a path segment that Retrofit URL-encodes, while the query
 * map values are sent exactly as given.
 */
package rs.comit.news.apiService;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rs.comit.news.model.response.SearchResponse;

public interface SearchService {
    @POST("api/search/{searchTerm}")
    Observable<Response<SearchResponse>> getSearchNews(@Path("searchTerm") String searchTerm, @QueryMap(encoded = true) Map<String, String> data);
}
