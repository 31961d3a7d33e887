/*
 * The same token request as AccessTokenService, returned as a Retrofit Call that can be executed
 * synchronously or enqueued instead of subscribed to.
 */
package rs.comit.news.apiService;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rs.comit.news.model.response.AccessTokenResponse;

public interface RefreshAccessTokenService {
    @GET("oauth/v2/token")
    Call<AccessTokenResponse> getAccessToken(@Query("client_id") String clientId, @Query("client_secret") String clientSecret, @Query("grant_type") String grantType);
}
