/*
 * Holds a new messaging token posted on EventBus by the service.
 */
package rs.comit.news.fcm;

public class TokenRefreshEvent {
    String token;

    public TokenRefreshEvent(String token) {
        this.token = token;
    }

    public String getToken(){
        return token;
    }
}
