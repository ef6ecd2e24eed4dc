/*
 * Component contract that VideoPickerInjectListener uses to inject a VideoPickerActivity.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.VideoPickerActivity;

public interface VideoPickerInjector {
    void injectVideoPicker(VideoPickerActivity videoPickerActivity);
}
