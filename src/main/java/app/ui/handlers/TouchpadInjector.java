/*
 * Component contract for injecting a TouchpadActivity.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.TouchpadActivity;

public interface TouchpadInjector {
    void injectTouchpad(TouchpadActivity touchpadActivity);
}
