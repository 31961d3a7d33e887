/*
 * Declares a graph using SingleNewsModule, BannerModule and ApplicationComponent to inject either
 * a SingleNewsActivity or a BaseActivity.
 */
package rs.comit.news.dagger.component;

import dagger.Component;

import rs.comit.news.dagger.module.BannerModule;
import rs.comit.news.dagger.module.SingleNewsModule;
import rs.comit.news.general.BaseActivity;
import rs.comit.news.singleNews.SingleNewsActivity;

@Component(dependencies = ApplicationComponent.class, modules = {SingleNewsModule.class, BannerModule.class})
public interface SingleNewsComponent {
    void inject(SingleNewsActivity singleNewsActivity);
    // Java picks between these overloads by the argument's static type.
    void inject(BaseActivity baseActivity);
}
