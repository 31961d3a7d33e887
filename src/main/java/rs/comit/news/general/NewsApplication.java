package rs.comit.news.general;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import rs.comit.news.dagger.component.ApplicationComponent;
import rs.comit.news.dagger.component.DaggerApplicationComponent;
import rs.comit.news.dagger.module.ContextModule;

/**
 * Initialises Firebase and builds the app-wide graph once, and carries the flag that asks the home screen to reload when it
 * resumes.
 */
public class NewsApplication extends Application {

    private ApplicationComponent applicationComponent;
    private boolean shouldUpdate;

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase settings come from the google_app_id, gcm_defaultSenderId, project_id and
        // google_api_key string resources.
        FirebaseApp.initializeApp(this);
        applicationComponent = DaggerApplicationComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public boolean shouldUpdate() {
        return shouldUpdate;
    }

    public void shouldUpdate(boolean shouldUpdate) {
        this.shouldUpdate = shouldUpdate;
    }
}
