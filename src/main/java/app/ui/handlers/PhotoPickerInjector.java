package app.ui.handlers;

import com.example.remote9d.ui.activities.PhotoPickerActivity;

/**
 * Injection entry point for PhotoPickerActivity, implemented by the activity component.
 */
public interface PhotoPickerInjector {
    void injectPhotoPicker(PhotoPickerActivity photoPickerActivity);
}
