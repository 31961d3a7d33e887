/*
 * Exposes the VideoNewsView held by VideoNewsModule through a Factory; each get reads the module's
 * field and throws if it is null, for example when the module was constructed with a null view.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.comit.news.videoNews.VideoNewsView;

public final class VideoNewsModule_ProvideVideoNewsViewFactory implements Factory<VideoNewsView> {
    private final VideoNewsModule module;

    public VideoNewsModule_ProvideVideoNewsViewFactory(VideoNewsModule module) {
        this.module = module;
    }

    @Override
    public VideoNewsView get() {
        return Preconditions.checkNotNull(module.provideVideoNewsView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VideoNewsView> create(VideoNewsModule module) {
        return new VideoNewsModule_ProvideVideoNewsViewFactory(module);
    }

    /**
     * Returns the field without the null check.
     */
    public static VideoNewsView proxyProvideVideoNewsView(VideoNewsModule instance) {
        return instance.provideVideoNewsView();
    }
}
