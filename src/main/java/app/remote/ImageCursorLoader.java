package app.remote;

import android.content.Context;
import android.provider.MediaStore;

import loader.BaseCursorLoader;

public final class ImageCursorLoader extends BaseCursorLoader {
    public static final String[] PROJECTION = {"_id", "title", "_data", "_size", "bucket_id", "bucket_display_name", "date_added", "orientation"};

    public ImageCursorLoader(Context context) {
        super(context);
        projection = PROJECTION;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        sortOrder = "date_added DESC";
        selection = "mime_type=? or mime_type=? or mime_type=? or mime_type=?";
        selectionArgs = new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"};
    }
}
