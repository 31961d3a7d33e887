/*
 * Feeds the module's video list into the graph: each get calls provideVideoNewsList and throws if
 * the result is null. Since the module returns its one field, repeated gets hand back the same
 * list, so items added by one consumer are seen by all.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import rs.comit.news.model.YouTubeChannel;

public final class VideoNewsModule_ProvideVideoNewsListFactory implements Factory<ArrayList<YouTubeChannel.Video>> {
    private final VideoNewsModule module;

    public VideoNewsModule_ProvideVideoNewsListFactory(VideoNewsModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<YouTubeChannel.Video> get() {
        return Preconditions.checkNotNull(module.provideVideoNewsList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrayList<YouTubeChannel.Video>> create(VideoNewsModule module) {
        return new VideoNewsModule_ProvideVideoNewsListFactory(module);
    }

    /**
     * Same module call as get, without the null check.
     */
    public static ArrayList<YouTubeChannel.Video> proxyProvideVideoNewsList(VideoNewsModule instance) {
        return instance.provideVideoNewsList();
    }
}
