package modules;

import android.content.Context;

/** Holds the application context for the app's component. */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
