/*
 * On the first context-available callback it marks the activity injected, then casts the component
 * from a() to PhotoPickerInjector and calls injectPhotoPicker with the activity cast to
 * PhotoPickerActivity. Later callbacks return at once.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.example.remote9d.ui.activities.PhotoPickerActivity;

public final class PhotoPickerInjector2 implements OnContextAvailableListener {
    public PhotoPickerInjector2(PhotoPickerActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PhotoPickerActivityBase activity = this.activity;
        if (activity.injected) {
            return;
        }
        // Set before injecting, so a repeated callback returns early instead of injecting twice.
        activity.injected = true;
        ((PhotoPickerInjector) activity.a()).injectPhotoPicker((PhotoPickerActivity) activity);
    }

    public final PhotoPickerActivityBase activity;
}
