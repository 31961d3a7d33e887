/*
 * Dagger factory for NetworkModule's Gson binding. Each get() calls module.gson() again and
 * rejects a null result with a NullPointerException. Whether one Gson instance is shared depends
 * on scoping in the component, not on this class.
 */
package rs.comit.news.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new NetworkModule_GsonFactory(module);
  }

  /** Proxies {@link NetworkModule#gson()}. */
  public static Gson proxyGson(NetworkModule instance) {
    return instance.gson();
  }
}
