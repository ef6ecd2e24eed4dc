/*
 * Hands a RequestTvDialog to an implementer through setListener.
 */
package app.remote.ui;

public interface ListenerCallback {
    void setListener(RequestTvDialog requestTvDialog);
}
