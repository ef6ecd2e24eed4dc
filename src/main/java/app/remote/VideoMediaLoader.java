/*
 * Configures a CursorLoader to list MPEG and MP4 videos from external storage, newest first.
 */
package app.remote;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Loads a list of videos from the external storage.
 */
public final class VideoMediaLoader extends CursorLoader {
  /**
   * Columns returned for each row, in this order, including the bucket id and display name.
   */
  public static final String[] VIDEO_PROJECTION = {
      MediaStore.Video.VideoColumns._ID,
      MediaStore.Video.VideoColumns.TITLE,
      MediaStore.Video.VideoColumns.DATA,
      MediaStore.Video.VideoColumns.SIZE,
      MediaStore.Video.VideoColumns.BUCKET_ID,
      MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
      MediaStore.Video.VideoColumns.DATE_ADDED,
      MediaStore.Video.VideoColumns.DURATION
  };

  public VideoMediaLoader(Context context) {
    super(context);
    setProjection(VIDEO_PROJECTION);
    // Queries the video table directly; the MIME type selection below narrows it to two formats.
    setUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    setSortOrder(MediaStore.Video.VideoColumns.DATE_ADDED + " DESC");
    // Two placeholders joined by or, bound in order to the two MIME types on the next line.
    setSelection(MediaStore.Video.VideoColumns.MIME_TYPE + "=? or " + MediaStore.Video.VideoColumns.MIME_TYPE + "=?");
    setSelectionArgs(new String[] {"video/mpeg", "video/mp4"});
  }

}
