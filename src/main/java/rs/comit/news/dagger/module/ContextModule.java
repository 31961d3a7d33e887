package rs.comit.news.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the application context to the app-wide graph.
 */
@Module
public class ContextModule {

    private Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }
}
