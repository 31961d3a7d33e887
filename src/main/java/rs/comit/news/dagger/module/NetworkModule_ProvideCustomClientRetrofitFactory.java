/*
 * Dagger factory for the Retrofit that NetworkModule builds in provideCustomClientRetrofit. Each
 * get() first takes an OkHttpClient and then a Gson from their providers, passes both to the
 * module, and throws NullPointerException with the message shown if the module returns null. The
 * two other Retrofit factories in this package have the same shape and differ only in which module
 * method they call.
 */
package rs.comit.news.dagger.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCustomClientRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideCustomClientRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.provideCustomClientRetrofit(okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCustomClientRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#provideCustomClientRetrofit(OkHttpClient, Gson)}. */
  public static Retrofit proxyProvideCustomClientRetrofit(NetworkModule instance, OkHttpClient okHttpClient, Gson gson) {
    return instance.provideCustomClientRetrofit(okHttpClient, gson);
  }
}
