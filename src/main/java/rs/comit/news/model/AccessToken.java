package rs.comit.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the oauth/v2/token payload.
 */
public class AccessToken {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
