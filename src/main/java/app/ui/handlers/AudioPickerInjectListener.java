/*
 * Injects an AudioPickerBaseActivity once its context is available. It casts the component from
 * a() to AudioPickerInjector and the activity to AudioPickerActivity.
 */
package app.ui.handlers;

import android.content.Context;

import com.example.remote9d.ui.activities.AudioPickerActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AudioPickerInjectListener implements OnContextAvailableListener {
    public final AudioPickerBaseActivity activity;

    public AudioPickerInjectListener(AudioPickerBaseActivity audioPickerBaseActivity) {
        this.activity = audioPickerBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AudioPickerBaseActivity audioPickerBaseActivity = this.activity;
        if (!audioPickerBaseActivity.injected) {
            // The flag is set before injecting, so a repeated context callback on the same
            // activity skips injection.
            audioPickerBaseActivity.injected = true;
            ((AudioPickerInjector) audioPickerBaseActivity.a()).injectAudioPicker((AudioPickerActivity) audioPickerBaseActivity);
        }
    }
}
