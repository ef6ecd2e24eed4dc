/*
 * Injects a VoiceCommandBaseActivity once its context is available. It casts the component from
 * a() to VoiceCommandInjector and the activity to VoiceCommandActivity.
 */
package app.ui.handlers;

import android.content.Context;

import com.example.remote9d.ui.activities.VoiceCommandActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VoiceCommandInjectListener implements OnContextAvailableListener {
    public final VoiceCommandBaseActivity activity;

    public VoiceCommandInjectListener(VoiceCommandBaseActivity voiceCommandBaseActivity) {
        this.activity = voiceCommandBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        VoiceCommandBaseActivity voiceCommandBaseActivity = this.activity;
        if (!voiceCommandBaseActivity.injected) {
            // The flag is set before injecting, so a repeated context callback on the same
            // activity does not inject twice.
            voiceCommandBaseActivity.injected = true;
            ((VoiceCommandInjector) voiceCommandBaseActivity.a()).injectVoiceCommand((VoiceCommandActivity) voiceCommandBaseActivity);
        }
    }
}
