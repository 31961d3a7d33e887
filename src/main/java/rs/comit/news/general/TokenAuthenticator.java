package rs.comit.news.general;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

import rs.comit.news.apiService.RefreshAccessTokenService;
import rs.comit.news.model.response.AccessTokenResponse;

/**
 * OkHttp calls authenticate after a 401. It refreshes the token synchronously, then retries the
 * request with the stored token, unless that is the token the server has just refused.
 */
public class TokenAuthenticator implements Authenticator {

      RefreshAccessTokenService refreshAccessTokenService;

      SharedPreferences sharedPreferences;


      public TokenAuthenticator(RefreshAccessTokenService refreshAccessTokenService, SharedPreferences sharedPreferences) {
            this.refreshAccessTokenService = refreshAccessTokenService;

            this.sharedPreferences = sharedPreferences;
      }

      @Override
      public Request authenticate(Route route, Response response) throws IOException {

            // Blocks the OkHttp call thread until the refresh request returns.
            refreshAccessToken();

            // If the refresh failed, this reads the previously stored token, or an empty string if
            // none exists, and the 401 is given up to the caller.
            String newAccessToken = sharedPreferences.getString(Const.SharedPreferencesKey.ACCESS_TOKEN, "");
            if (("Bearer " + newAccessToken).equals(response.request().header("Authorization"))) {
                return null;
            }

            return response.request().newBuilder()
                    .header("Authorization", "Bearer " + newAccessToken)
                    .build();
      }

      private void refreshAccessToken(){
            Log.d("RefreshToken", "RefreshToken ");

            Call<AccessTokenResponse> call = refreshAccessTokenService.getAccessToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials");
            try {
                  retrofit2.Response<AccessTokenResponse> responseAccessToken = call.execute();
                  if (responseAccessToken.code() == 200) {
                        String accessToken = responseAccessToken.body().getAccessToken().getAccessToken();
                        // apply writes to disk later, but updates the in-memory value at once, so
                        // authenticate reads the new token right away.
                        sharedPreferences.edit().putString(Const.SharedPreferencesKey.ACCESS_TOKEN,accessToken).apply();
                  } else {
                        Log.d("RefreshToken", "UNSEC");
                  }
            } catch (IOException e) {
                  e.printStackTrace();
                  Log.d("RefreshToken", "catch");
            }
      }
}
