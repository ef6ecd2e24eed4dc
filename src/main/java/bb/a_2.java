/*
 * Checks each permission in c against the activity ActivityObserver reports as current, and calls
 * b.a() when none is missing. Otherwise it hands all missing ones to b.b() when the activity is
 * not a ComponentActivity. Else it registers a one-off launcher, asks the system for the missing
 * ones, and calls b.a() or passes the refused ones to b.b().
 */
package bb;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.example.remote9d.utils.ActivityObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ab.b_2;

/**
 * Asks for the runtime permissions c on the current screen and answers b: a() at once when they
 * are already granted, else after the system dialog (a() when all were granted, b(refused)
 * otherwise).
 */
public final class a_2 {
    public b_2 b;
    public String[] c = new String[0];

    public void a() {
        Activity activity = ActivityObserver.Companion.getCurrentActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : c) {
            // A null activity counts every permission as missing, and an empty c leaves nothing
            // missing, so b.a() runs at once.
            if (activity == null || ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            b.a();
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            b.b(missing);
            return;
        }
        // The one-element array lets the callback reach its own launcher, because a launcher
        // registered without a lifecycle owner stays registered until unregister() is called.
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_request_" + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    List<String> refused = new ArrayList<>();
                    for (String permission : missing) {
                        // A permission that is absent from the result map counts as refused.
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            refused.add(permission);
                        }
                    }
                    if (refused.isEmpty()) {
                        b.a();
                    } else {
                        b.b(refused);
                    }
                });
        holder[0].launch(missing.toArray(new String[0]));
    }
}
