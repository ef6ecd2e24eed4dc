/*
 * Callback contract with one method receiving a ControlFragment instance.
 */
package app.remote.ui;

public interface FragmentCallback {
    void accept(ControlFragment controlFragment);
}
