// Stand-in for Firebase Remote Config. There is no server: a fetch, which finishes later on the main
// thread as the real one does, brings the values that the system property "remoteconfig.values"
// gives (a JSON object of key to value; a value that is not a string is served as its JSON text),
// none when it is unset, and activating makes them current. Keys without a value read as the in-app
// default; the app sets none, so they read "".
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings;

    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches the served values and activates them; true when that changed the current values. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> fetched = new HashMap<>();
            try {
                JSONObject served = new JSONObject(System.getProperty("remoteconfig.values", "{}"));
                for (Iterator<String> keys = served.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, served.get(key).toString());
                }
            } catch (JSONException e) {
                result.setException(e);
                return;
            }
            boolean changed = !fetched.equals(active);
            active = fetched;
            result.setResult(changed);
        });
        return result.getTask();
    }

    public String getString(String key) {
        String value = active.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
