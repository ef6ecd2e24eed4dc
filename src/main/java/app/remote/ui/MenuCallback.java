/*
 * Callback contract with one method receiving a FireTvFragment instance.
 */
package app.remote.ui;

public interface MenuCallback {
    void accept(FireTvFragment fireTvFragment);
}
