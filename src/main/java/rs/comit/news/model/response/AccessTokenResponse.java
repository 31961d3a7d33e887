/*
 * Exposes the first payload item as the access token; an empty or missing payload throws.
 */
package rs.comit.news.model.response;

import rs.comit.news.model.AccessToken;

public class AccessTokenResponse extends BaseResponse<AccessToken> {

    public AccessToken getAccessToken() {
        return getPayload().get(0);
    }
}
