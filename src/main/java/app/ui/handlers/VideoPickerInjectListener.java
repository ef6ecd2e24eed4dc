/*
 * Injects a VideoPickerBaseActivity once its context is available. It casts the component from a()
 * to VideoPickerInjector and the activity to VideoPickerActivity.
 */
package app.ui.handlers;

import android.content.Context;

import com.example.remote9d.ui.activities.VideoPickerActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VideoPickerInjectListener implements OnContextAvailableListener {
    public final VideoPickerBaseActivity activity;

    public VideoPickerInjectListener(VideoPickerBaseActivity videoPickerBaseActivity) {
        this.activity = videoPickerBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        VideoPickerBaseActivity videoPickerBaseActivity = this.activity;
        if (!videoPickerBaseActivity.injected) {
            // The flag is set before injecting, so a repeated context callback on the same
            // activity skips injection.
            videoPickerBaseActivity.injected = true;
            ((VideoPickerInjector) videoPickerBaseActivity.a()).injectVideoPicker((VideoPickerActivity) videoPickerBaseActivity);
        }
    }
}
