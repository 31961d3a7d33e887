/*
 * Returns the SingleView stored in SingleNewsModule whenever get is called, throwing a
 * NullPointerException if the module holds null, so a component never injects a missing view.
 */
package rs.comit.news.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.comit.news.singleNews.SingleView;

public final class SingleNewsModule_ProvideSingleViewFactory implements Factory<SingleView> {
    private final SingleNewsModule module;

    public SingleNewsModule_ProvideSingleViewFactory(SingleNewsModule module) {
        this.module = module;
    }

    @Override
    public SingleView get() {
        return Preconditions.checkNotNull(module.provideSingleView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SingleView> create(SingleNewsModule module) {
        return new SingleNewsModule_ProvideSingleViewFactory(module);
    }

    /**
     * Calls the module directly, skipping the null check that get applies.
     */
    public static SingleView proxyProvideSingleView(SingleNewsModule instance) {
        return instance.provideSingleView();
    }
}
