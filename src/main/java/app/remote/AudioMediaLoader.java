package app.remote;

import android.content.Context;
import android.provider.MediaStore;

import loader.QueryLoader;

/**
 * Loads a list of audio items from the external storage.
 */
public final class AudioMediaLoader extends QueryLoader {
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
    projection = AUDIO_PROJECTION;
    // Queries the external Files table, so only the MIME selection below limits rows to audio.
    uri = MediaStore.Files.getContentUri("external");
    sortOrder = MediaStore.Audio.AudioColumns.DATE_ADDED + " DESC";
    selection = MediaStore.Audio.AudioColumns.MIME_TYPE + "=? or " + MediaStore.Audio.AudioColumns.MIME_TYPE + "=?" + " or "
            + MediaStore.Audio.AudioColumns.MIME_TYPE + "=?";
    // The three values bind in order to the three placeholders in the selection.
    selectionArgs = new String[] {"audio/mpeg", "audio/mp3", "audio/x-ms-wma"};
  }
}
