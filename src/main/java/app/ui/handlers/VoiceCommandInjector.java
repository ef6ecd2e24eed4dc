/*
 * Component contract that VoiceCommandInjectListener uses to inject a VoiceCommandActivity.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.VoiceCommandActivity;

public interface VoiceCommandInjector {
    void injectVoiceCommand(VoiceCommandActivity voiceCommandActivity);
}
