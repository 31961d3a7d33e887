/*
 * Retrofit GET to oauth/v2/token that sends the client id, secret and grant type as query
 * parameters; the Observable emits the full Response, including non-2xx ones.
 */
package rs.comit.news.apiService;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rs.comit.news.model.response.AccessTokenResponse;

public interface AccessTokenService {
    @GET("oauth/v2/token")
    Observable<Response<AccessTokenResponse>> getAccessToken(@Query("client_id") String clientId, @Query("client_secret") String clientSecret, @Query("grant_type") String grantType);
}
