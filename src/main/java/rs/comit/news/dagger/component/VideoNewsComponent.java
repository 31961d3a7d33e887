/*
 * Declares the graph, implemented by DaggerVideoNewsComponent, that injects a VideoNewsFragment
 * from VideoNewsModule and ApplicationComponent bindings.
 */
package rs.comit.news.dagger.component;

import dagger.Component;

import rs.comit.news.dagger.module.VideoNewsModule;
import rs.comit.news.videoNews.VideoNewsFragment;

@Component(dependencies = ApplicationComponent.class, modules = {VideoNewsModule.class})
public interface VideoNewsComponent {
    void inject(VideoNewsFragment videoNewsFragment);
}
