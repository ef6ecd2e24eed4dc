/*
 * Loads photos from shared external media as a Cursor, newest first by date_added, keeping only
 * rows whose MIME type is JPEG, PNG, image/jpg or GIF and returning the PROJECTION columns.
 */
package app.remote;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public final class ImageCursorLoader extends CursorLoader {
    public static final String[] PROJECTION = {"_id", "title", "_data", "_size", "bucket_id", "bucket_display_name", "date_added", "orientation"};

    public ImageCursorLoader(Context context) {
        super(context);
        setProjection(PROJECTION);
        setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        setSortOrder("date_added DESC");
        setSelection("mime_type=? or mime_type=? or mime_type=? or mime_type=?");
        setSelectionArgs(new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"});
    }
}
