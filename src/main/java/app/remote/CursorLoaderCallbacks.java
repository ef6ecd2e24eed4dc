package app.remote;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class CursorLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    public final ResultCallback callback;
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
        return this.loader;
    }
}
