package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Collections;
import java.util.Map;

/**
 * The app's one shared-preferences store (first open, language, theme, rating and TV tokens). The
 * application hands it its context once at start; every caller then reaches the same instance.
 */
public final class PreferenceStore {
    private static final String FILE = "remote_prefs";
    private static PreferenceStore instance;

    public final SharedPreferences preferences;
    /** The preferences file's name, the key of this store in defaultValues and caches. */
    public final String name = FILE;

    private PreferenceStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) instance = new PreferenceStore(context);
    }

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) throw new IllegalStateException("PreferenceStore.init was not called");
        return instance;
    }

    public static PreferenceStore instance() {
        return getInstance();
    }

    public static PreferenceStore getDefaultFile() {
        return getInstance();
    }

    public static PreferenceStore getStore() {
        return getInstance();
    }

    public static void logTypeMismatch(String key, String expectedType, Exception e) {
        Log.w("PreferenceStore", key + " is not stored as " + expectedType, e);
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    /** Defaults registered per file; none are registered, so readers fall back to their own. */
    public Map<String, Map<String, Object>> getDefaultValues() {
        return Collections.singletonMap(name, Collections.emptyMap());
    }

    /** The values held per file, as last written. */
    public Map<String, Map<String, ?>> getCaches() {
        return Collections.singletonMap(name, preferences.getAll());
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** A flag that was never stored reads false. */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /** The callers pass the value first, then the key. */
    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Stores the theme choice (0 system, 1 light, 2 dark) and applies it. */
    public void setDarkTheme(int mode) {
        putInt(mode, "dark_theme_pref");
        app.remote.AppUtils.setNightMode(mode);
    }
}
