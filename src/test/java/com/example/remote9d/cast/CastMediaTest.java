/*
 * Robolectric tests cast a photo, a video and a song chosen from the Cast tab. Each test writes
 * media files into a temporary folder with rows in the fake MediaStore, grants read permission for
 * that media type, and starts a fake TV. It then opens the picker from the Cast tab. The first row
 * tap, with no TV connected, opens the scan screen, which connectTv works through. A second tap
 * casts the file. Each test checks the URL the TV was given and fetches it to compare the bytes.
 */
package com.example.remote9d.cast;

import static com.example.remote9d.cast.CastFakes.await;
import static com.example.remote9d.cast.CastFakes.castTab;
import static com.example.remote9d.cast.CastFakes.fetch;
import static com.example.remote9d.cast.CastFakes.open;
import static com.example.remote9d.cast.CastFakes.tap;
import static com.example.remote9d.cast.CastFakes.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.example.remote9d.ui.activities.AudioPickerActivity;
import com.example.remote9d.ui.activities.ImageViewerActivity;
import com.example.remote9d.ui.activities.PhotoPickerActivity;
import com.example.remote9d.ui.activities.VideoPickerActivity;
import com.example.remote9d.wifi.FakeTv;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * A photo, a video and a song chosen from the Cast tab, with the TV found and connected
 * from the scan screen the first choice opens, reach the TV as a URL that serves the file.
 */
@RunWith(RobolectricTestRunner.class)
public class CastMediaTest {
    /**
     * Holds the media files; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private File dir;
    private FakeTv tv;

    @Before
    public void setUp() throws Exception {
        // The MediaStore provider and MIME mappings must be in place before any picker queries
        // media.
        CastFakes.setUpPhone();
        dir = storage.getRoot();
    }

    @After
    public void tearDown() {
        // Screens are closed first, stopping the file server and Cast session and resetting app
        // statics, then the fake TV is closed.
        CastFakes.closeAll();
        if (tv != null) tv.close();
    }

    /** A DLNA media renderer (no brand remote). */
    private static FakeTv dlnaTv() throws Exception {
        // The MediaRenderer device type makes this TV a DLNA renderer.
        return new FakeTv("urn:schemas-upnp-org:device:MediaRenderer:1", "Bedroom TV", "Sony", "KD-55X", "sony-1", 0);
    }

    /** The URL the Cast receiver was last asked to load. */
    private static String castUrl() {
        // Null-safe at each step, so it returns null before a session exists or before any media
        // is loaded.
        CastSession session = CastContext.getSharedInstance(null).getSessionManager().getCurrentCastSession();
        MediaInfo media = session == null ? null : session.getRemoteMediaClient().getMediaInfo();
        return media == null ? null : media.getContentId();
    }

    @Test
    public void photoIsCastToVizioAndEachViewerPageFollows() throws Exception {
        // Seeds 3 and 5 give 50,003- and 50,005-byte files with different contents and date_added
        // values ending 003 and 005, so snow is newer and the fetched bytes show which photo was
        // served.
        byte[] beach = CastFakes.addMedia(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, dir, "beach day (1).jpg", "image/jpeg", 3);
        byte[] snow = CastFakes.addMedia(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, dir, "snow+ice.jpg", "image/jpeg", 5);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tv = FakeTv.vizio();
        // Registers the fake Cast route; the photo URL is then read from the Cast session.
        new CastFakes.CastRoute(app);

        PhotoPickerActivity picker = open(PhotoPickerActivity.class, tap(castTab(), R.id.cast_photo));
        RecyclerView photos = picker.findViewById(R.id.rv_image_pick);
        // With no TV connected yet, this tap opens the scan screen that connectTv expects.
        tapRow(photos, 1);   // newest first: snow, beach
        CastFakes.connectTv("Vizio V-Series", "4321");
        // The same row tapped again, now with a TV connected, casts the photo.
        tapRow(photos, 1);

        ImageViewerActivity viewer = open(ImageViewerActivity.class, shadowOf(app).getNextStartedActivity());
        String url = castUrl();
        // Every special character in the name is percent-encoded, even the dot: "beach day
        // (1).jpg" becomes beach%20day%20%281%29%2Ejpg on port 8080.
        assertTrue(url, url.endsWith(":8080/beach%20day%20%281%29%2Ejpg"));
        // With no Range header the whole file is fetched and compared byte for byte.
        assertArrayEquals(beach, fetch(url, null));

        viewer.binding.vpImagePick.setCurrentItem(0);   // the user swipes back to the newest photo
        ShadowLooper.idleMainLooper();
        // castUrl is read again after the page change and must now serve snow's bytes.
        assertArrayEquals(snow, fetch(castUrl(), null));
    }

    @Test
    public void videoIsPlayedOnDlnaTv() throws Exception {
        // A percent sign in the file name checks that the served URL still reaches the file.
        byte[] clip = CastFakes.addMedia(app, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, dir, "100% holiday.mp4", "video/mp4", 7);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        tv = dlnaTv();

        VideoPickerActivity picker = open(VideoPickerActivity.class, tap(castTab(), R.id.cast_video));
        tapRow(picker.findViewById(R.id.rv_video_pick), 0);
        // A null code because this DLNA TV shows no pairing dialog.
        CastFakes.connectTv("Bedroom TV", null);
        tapRow(picker.findViewById(R.id.rv_video_pick), 0);

        assertArrayEquals(clip, fetch(CastFakes.playedUrl(tv), null));
    }

    @Test
    public void songIsPlayedOnDlnaTv() throws Exception {
        byte[] song = CastFakes.addMedia(app, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, dir, "my song-1+2.mp3", "audio/mpeg", 9);
        // A video is added as well, to show that the song list holds audio rows only.
        CastFakes.addMedia(app, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, dir, "clip.mp4", "video/mp4", 11);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        tv = dlnaTv();

        AudioPickerActivity picker = open(AudioPickerActivity.class, tap(castTab(), R.id.cast_audio));
        RecyclerView list = picker.findViewById(R.id.rv_audio_pick);
        // Waits until the list has items so the count below is not read before the list loads.
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());   // the video is not a song
        tapRow(list, 0);
        CastFakes.connectTv("Bedroom TV", null);
        tapRow(list, 0);

        String url = CastFakes.playedUrl(tv);
        // "my song-1+2.mp3" is served as my%20song%2D1%2B2%2Emp3, with the hyphen, plus and dot
        // encoded.
        assertTrue(url, url.endsWith(":8080/my%20song%2D1%2B2%2Emp3"));
        assertArrayEquals(song, fetch(url, null));
    }
}
