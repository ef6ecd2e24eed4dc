/*
 * Static slot holding the CursorLoaderCallbacks currently in use, or null.
 */
package app.remote;

public final class LoaderHolder {
    public static CursorLoaderCallbacks currentLoader = null;
}
