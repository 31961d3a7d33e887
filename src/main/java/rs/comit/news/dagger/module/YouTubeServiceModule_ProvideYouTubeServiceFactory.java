/*
 * Yields YouTubeService by taking a Retrofit from the injected provider and passing it to
 * YouTubeServiceModule, which creates the service from it. Every get repeats the provider lookup
 * and the module call, keeps nothing between calls, and refuses a null result.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.comit.news.apiService.YouTubeService;

public final class YouTubeServiceModule_ProvideYouTubeServiceFactory implements Factory<YouTubeService> {
    private final YouTubeServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public YouTubeServiceModule_ProvideYouTubeServiceFactory(YouTubeServiceModule module, Provider<Retrofit> retrofitProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public YouTubeService get() {
        // A null from the module becomes a NullPointerException with this message rather than
        // being returned.
        return Preconditions.checkNotNull(
                module.provideYouTubeService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<YouTubeService> create(YouTubeServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new YouTubeServiceModule_ProvideYouTubeServiceFactory(module, retrofitProvider);
    }

    /**
     * Takes the Retrofit directly and skips both the provider and the null check.
     */
    public static YouTubeService proxyProvideYouTubeService(YouTubeServiceModule instance, Retrofit retrofit) {
        return instance.provideYouTubeService(retrofit);
    }
}
