/*
 * Configures a CursorLoader to query the external files table for three audio MIME types, newest
 * first.
 */
package app.remote;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Loads a list of audio items from the external storage.
 */
public final class AudioMediaLoader extends CursorLoader {
  /**
   * Columns returned for each matching row, in this order.
   */
  public static final String[] AUDIO_PROJECTION = {
    MediaStore.Audio.AudioColumns._ID,
    MediaStore.Audio.AudioColumns.TITLE,
    MediaStore.Audio.AudioColumns.DATA,
    MediaStore.Audio.AudioColumns.SIZE,
    MediaStore.Audio.AudioColumns.DATE_ADDED,
    MediaStore.Audio.AudioColumns.DURATION
  };

  public AudioMediaLoader(Context context) {
    super(context);
    setProjection(AUDIO_PROJECTION);
    // The files table holds all media types, so only the MIME type selection below limits the rows
    // to audio.
    setUri(MediaStore.Files.getContentUri("external"));
    setSortOrder(MediaStore.Audio.AudioColumns.DATE_ADDED + " DESC");
    // Three placeholders joined by or, bound in order to the three arguments on the next line.
    setSelection(MediaStore.Audio.AudioColumns.MIME_TYPE + "=? or " + MediaStore.Audio.AudioColumns.MIME_TYPE + "=?" + " or "
            + MediaStore.Audio.AudioColumns.MIME_TYPE + "=?");
    setSelectionArgs(new String[] {"audio/mpeg", "audio/mp3", "audio/x-ms-wma"});
  }
}
