/*
 * Builds three Retrofit instances, each marked by its own qualifier and wired to the OkHttpClient
 * with the matching qualifier. The API, refresh-token and custom instances therefore differ only
 * in their HTTP stack. All three share one base address, RxJava2 call adapters and a Gson
 * converter taken from gson(), while the included modules supply the clients and
 * SharedPreferences.
 */
package rs.comit.news.dagger.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rs.comit.news.dagger.quailifier.ApiClient;
import rs.comit.news.dagger.quailifier.CustomClient;
import rs.comit.news.dagger.quailifier.RefreshTokenClient;
import rs.comit.news.model.SearchNews;
import rs.comit.news.model.deserizailer.SearchNewsDeserializer;

@Module(includes = {OkHttpModule.class, SharedPreferencesModule.class})
public class NetworkModule {

    @Provides
    @ApiClient
    Retrofit provideRetrofitForApi(@ApiClient OkHttpClient okHttpClient, Gson gson){
        return new Retrofit
                .Builder()
                .client(okHttpClient)
                .baseUrl("https://www.news-portal.example")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @RefreshTokenClient
    Retrofit provideRetrofitForRefreshToken(@RefreshTokenClient OkHttpClient okHttpClient, Gson gson){
        return new Retrofit
                .Builder()
                .client(okHttpClient)
                .baseUrl("https://www.news-portal.example")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @CustomClient
    Retrofit provideCustomClientRetrofit(@CustomClient OkHttpClient okHttpClient, Gson gson){
        return new Retrofit
                .Builder()
                .client(okHttpClient)
                .baseUrl("https://www.news-portal.example")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    public   Gson gson(){
        GsonBuilder builder = new GsonBuilder();
        // SearchNews JSON is parsed by SearchNewsDeserializer, and setLenient lets Gson accept
        // malformed JSON that strict parsing would reject.
        builder.registerTypeAdapter(SearchNews.class, new SearchNewsDeserializer());
        builder.setLenient();
        return builder.create();
    }
}
