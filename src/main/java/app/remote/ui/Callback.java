/*
 * Single-method callback that receives a KeyboardDialog when it is invoked.
 */
package app.remote.ui;

public interface Callback {
    void accept(KeyboardDialog keyboardDialog);
}
