/*
 * Receives the media models built when a cursor load finishes.
 */
package app.remote;

import java.util.ArrayList;

import media.MediaItem;

public interface ResultCallback<T extends MediaItem> {
    void onResult(ArrayList items);
}
