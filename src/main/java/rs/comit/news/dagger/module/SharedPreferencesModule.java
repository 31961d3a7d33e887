/*
 * Opens the app's SharedPreferences file named NewsSharedPreferences from the given Context;
 * MODE_PRIVATE limits access to this app.
 */
package rs.comit.news.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class SharedPreferencesModule {
    @Provides
    SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("NewsSharedPreferences", Context.MODE_PRIVATE);
    }
}
