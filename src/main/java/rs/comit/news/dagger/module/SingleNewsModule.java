/*
 * Supplies the SingleView given at construction, and through includes also brings
 * NewsServiceModule's bindings into any component using this module.
 */
package rs.comit.news.dagger.module;

import dagger.Module;
import dagger.Provides;

import rs.comit.news.singleNews.SingleView;

@Module(includes = NewsServiceModule.class)
public class SingleNewsModule {
    private SingleView singleView;

    public SingleNewsModule(SingleView singleView) {
        this.singleView = singleView;
    }

    @Provides
    SingleView provideSingleView() {
        return singleView;
    }
}
