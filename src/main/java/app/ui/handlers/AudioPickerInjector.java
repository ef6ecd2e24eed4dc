/*
 * Component contract that AudioPickerInjectListener uses to inject an AudioPickerActivity.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.AudioPickerActivity;

public interface AudioPickerInjector {
    void injectAudioPicker(AudioPickerActivity audioPickerActivity);
}
