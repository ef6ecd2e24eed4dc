/*
 * Single-method callback that takes no arguments and returns nothing, invoked through onDone.
 */
package app.ui.handlers;

public interface SimpleCallback {
    void onDone();
}
