/*
 * Keyed list of media items whose equality and hash depend only on key, so two holders with the
 * same key are interchangeable in sets and maps.
 */
package app.remote;

import java.util.ArrayList;

import media.MediaItem;

public final class ListenerHolder<T> {
    public String key;
    public final ArrayList listeners = new ArrayList<>();

    public final void addListener(MediaItem mediaItem) {
        this.listeners.add(mediaItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenerHolder)) {
            return false;
        }
        // key must be set first; a null key throws NullPointerException here and in hashCode.
        return this.key.equals(((ListenerHolder) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
