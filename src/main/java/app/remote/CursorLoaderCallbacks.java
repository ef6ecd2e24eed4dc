/*
 * Loads images, videos or audio through a cursor loader chosen by mediaType and turns the finished
 * cursor into a list of media models for the ResultCallback. The LoaderManager calls
 * onCreateLoader first, then onLoadFinished with the cursor, whose rows toItems maps one by one.
 * The activity is held through a weak reference, so these callbacks do not keep it alive.
 */
package app.remote;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.media.AudioItem;
import app.media.VideoFile;
import com.example.remote9d.data.models.ImageFile;
import media.MediaItem;

public final class CursorLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    public final ResultCallback callback;
    /**
     * The context is read from here only when a loader is created; if it has been collected, null
     * is passed to the loader's constructor.
     */
    public final WeakReference<Context> contextRef;
    public Loader<Cursor> loader;
    public int mediaType = 0;

    public CursorLoaderCallbacks(Activity activity, ResultCallback resultCallback, int i) {
        this.contextRef = new WeakReference<>(activity);
        this.callback = resultCallback;
        this.mediaType = i;
    }

    // 0: images, 1: videos, 2: audio
    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Reference reference = this.contextRef;
        int i = this.mediaType;
        if (i == 0) {
            this.loader = new ImageCursorLoader((Context) reference.get());
        } else if (i == 1) {
            this.loader = new VideoMediaLoader((Context) reference.get());
        } else if (i == 2) {
            this.loader = new AudioMediaLoader((Context) reference.get());
        }
        // For a mediaType other than 0, 1 or 2 this returns whatever loader was created before,
        // which is null on the first call.
        return this.loader;
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        this.callback.onResult(toItems(cursor, this.mediaType));
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * One model per row, in the loader's order; the loader keeps the cursor open. A null cursor
     * (no media provider) gives an empty list.
     */
    public static ArrayList<MediaItem> toItems(Cursor cursor, int mediaType) {
        ArrayList<MediaItem> items = new ArrayList<>();
        if (cursor == null) {
            return items;
        }
        // Rewinding to before the first row makes the loop read every row even if an earlier pass
        // already moved the cursor.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider leaves out any
            // of these columns.
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            // A missing title falls back to the file name, so a row with path
            // /storage/emulated/0/DCIM/a.jpg and no title is named a.jpg.
            String name = title != null ? title : new File(path).getName();
            long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
            long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"));
            if (mediaType == 0) {
                items.add(new ImageFile(id, name, path, size, dateAdded));
            } else {
                // Only videos and audio read duration; any type other than 0 or 1 becomes an
                // AudioItem.
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                items.add(mediaType == 1 ? new VideoFile(id, name, path, size, dateAdded, duration)
                        : new AudioItem(id, name, path, size, dateAdded, duration));
            }
        }
        return items;
    }
}
