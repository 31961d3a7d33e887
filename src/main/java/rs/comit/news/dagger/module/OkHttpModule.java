/*
 * Builds the OkHttp clients that the Retrofit instances use, plus the parts those clients share.
 * The @ApiClient client adds the stored access token and the API key to each request and hands 401
 * responses to TokenAuthenticator. The @RefreshTokenClient client adds the same headers but has no
 * authenticator, and the @CustomClient client has only the logging interceptor and default
 * timeouts. Interceptors run in the order added, so logging sees each request before the auth
 * headers are attached.
 */
package rs.comit.news.dagger.module;

import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rs.comit.news.apiService.RefreshAccessTokenService;
import rs.comit.news.dagger.quailifier.ApiClient;
import rs.comit.news.dagger.quailifier.AuthenticationInterceptor;
import rs.comit.news.dagger.quailifier.CustomClient;
import rs.comit.news.dagger.quailifier.LogInterceptor;
import rs.comit.news.dagger.quailifier.RefreshTokenClient;
import rs.comit.news.general.Config;
import rs.comit.news.general.Const;
import rs.comit.news.general.TokenAuthenticator;

@Module
public class OkHttpModule {

    /**
     * Applied to connect, read and write alike, so each stalled step fails after 30 seconds.
     */
    private static final int TIMEOUT_IN_SEC = 30;

    // Adds the stored bearer token and the API key header to every request.
    private class AuthInterceptor implements Interceptor {

        /**
         * Read on every request rather than copied once, so a token saved later is picked up by
         * the next call.
         */
        private SharedPreferences sharedPreferences;

        public AuthInterceptor( SharedPreferences sharedPreferences){
            this.sharedPreferences = sharedPreferences;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // header() replaces rather than appends, so an Authorization header set by the caller
            // is overwritten; method and body are copied unchanged.
            final Request authenticatedRequest = originalRequest.newBuilder()
                    .header("Authorization", "Bearer "+sharedPreferences.getString(Const.SharedPreferencesKey.ACCESS_TOKEN, ""))
                    .header("api-key-secret", Config.apiKeySecret)
                    .method(originalRequest.method(), originalRequest.body()).build();

            return chain.proceed(authenticatedRequest);
        }
    }


    @Provides
    @ApiClient
    OkHttpClient provideApiOkHttpClient(TokenAuthenticator tokenAuthenticator,
                                        @AuthenticationInterceptor Interceptor interceptor,
                                        @LogInterceptor Interceptor loggingInterceptor){
        OkHttpClient.Builder builder = new
                OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .authenticator(tokenAuthenticator)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor);
        return builder.build();
    }

    @Provides
    @RefreshTokenClient
    OkHttpClient provideRefreshTokenOkHttpClient(@AuthenticationInterceptor Interceptor interceptor,
                                                 @LogInterceptor Interceptor logInterceptor){
        OkHttpClient.Builder builder = new
                OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .addInterceptor(logInterceptor)
                .addInterceptor(interceptor);
        return builder.build();
    }

    @Provides
    @CustomClient
    OkHttpClient provideCustomClientOkHttpClient(@LogInterceptor Interceptor interceptor){
        OkHttpClient.Builder builder = new
                OkHttpClient.Builder()
                .addInterceptor(interceptor);
        return builder.build();
    }

    /**
     * NONE logs nothing: headers and bodies carry access tokens, and the token URL carries the
     * client secret. Each injection gets a new interceptor.
     */
    @Provides
    @LogInterceptor
    Interceptor provideLogInterceptor(){
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    @Provides
    @AuthenticationInterceptor
    Interceptor provideAuthenticationInterceptor(SharedPreferences sharedPreferences){
        // Each injection gets a new AuthInterceptor that reads from the given SharedPreferences.
        return new AuthInterceptor(sharedPreferences);
    }

    @Provides
    TokenAuthenticator provideAuthenticator(RefreshAccessTokenService refreshAccessTokenService,
                                            SharedPreferences sharedPreferences){
        // Each injection builds a new TokenAuthenticator around the refresh service and the
        // preferences.
        return new TokenAuthenticator(refreshAccessTokenService, sharedPreferences);
    }

}
