package appcontext;

import android.app.Application;
import modules.AppContextModule;

/** Reads the Application out of the context module. */
public final class ApplicationSource {
    private ApplicationSource() {
    }

    public static Application application(AppContextModule module) {
        return (Application) module.context.getApplicationContext();
    }
}
