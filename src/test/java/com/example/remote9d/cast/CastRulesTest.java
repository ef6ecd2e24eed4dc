/*
 * Checks two things casting rests on under Robolectric. First, the Cast tab's video tile requests
 * READ_MEDIA_VIDEO, and it starts the video picker only once the permission result comes back
 * granted. Second, StreamingFileServer serves a registered file over HTTP with byte ranges. The
 * permission test takes the request intent that tap returns and feeds the user's answer back
 * through answer. The server test registers a file that CastFakes.addMedia wrote into a
 * TemporaryFolder, fetches it from the loopback address on port 8080, and stops the server in a
 * finally block even when an assertion fails.
 */
package com.example.remote9d.cast;

import static com.example.remote9d.cast.CastFakes.castTab;
import static com.example.remote9d.cast.CastFakes.fetch;
import static com.example.remote9d.cast.CastFakes.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import com.example.remote9d.ui.activities.HomeActivity;
import com.example.remote9d.ui.activities.VideoPickerActivity;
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

import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import app.remote.StreamingFileServer;

/** The rules casting rests on: the media permission and how the phone serves a file. */
@RunWith(RobolectricTestRunner.class)
public class CastRulesTest {
    /**
     * Gives each test a fresh directory for its media file, removed after the test.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    /**
     * The shadow of this Application holds the queue of activities the screens start and the set
     * of granted permissions that the tests inspect.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        CastFakes.setUpPhone();
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so closeAll is reached after every test.
        CastFakes.closeAll();
    }

    @Test
    public void videoTileAsksForVideoPermissionAndOpensPickerOnlyOnceGranted() {
        HomeActivity home = castTab();
        Intent dialog = tap(home, R.id.cast_video);
        // The intent tap returns is the system permission request; its names extra must list
        // exactly one permission, READ_MEDIA_VIDEO.
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_VIDEO}, dialog.getStringArrayExtra(NAMES));
        // A denied answer must leave the started-activity queue empty, so the picker stays closed.
        answer(home, dialog, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The grant is recorded in the shadow before answering, so any permission check the screen
        // makes after the result agrees with the granted answer.
        dialog = tap(home, R.id.cast_video);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        answer(home, dialog, PackageManager.PERMISSION_GRANTED);
        assertEquals(VideoPickerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Extra key under which a permission request intent carries its permission names; answer
     * copies it into the reply.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** The user's answer in the system permission dialog, returned to the screen as Android returns it. */
    private static void answer(HomeActivity home, Intent dialog, int result) {
        // Builds the reply the platform sends: the same names and one result per name, so a
        // one-element result array fits the single requested permission.
        Intent data = new Intent().putExtra(NAMES, dialog.getStringArrayExtra(NAMES))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result});
        // The result reaches the activity as if the dialog closed with RESULT_OK, and idling the
        // main looper runs the screen's posted reaction before the test asserts.
        shadowOf(home).receiveResult(dialog, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void fileServerAnswersByteRangesWithTheFileTypeAndRefusesUnknownNames() throws Exception {
        // addMedia returns the bytes it wrote so the responses can be compared; the slices from
        // offset 40,000 below need the clip to be at least that long, or copyOfRange throws.
        byte[] clip = CastFakes.addMedia(app, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, storage.getRoot(), "a b.mp4", "video/mp4", 7);
        StreamingFileServer server = new StreamingFileServer();
        server.start();
        try {
            server.addRoute("a b.mp4", storage.getRoot() + "/a b.mp4");
            // The space and the dot are percent-encoded (%20, %2E), so the lookup only succeeds if
            // the server decodes the path to "a b.mp4" before matching the route.
            String url = "http://127.0.0.1:8080/a%20b%2Emp4";
            // HTTP ranges are inclusive: bytes=1000-1999 is 1000 bytes, the same as
            // copyOfRange(1000, 2000), whose end is exclusive.
            assertArrayEquals(Arrays.copyOfRange(clip, 1000, 2000), fetch(url, "bytes=1000-1999"));
            assertArrayEquals(Arrays.copyOfRange(clip, 40_000, clip.length), fetch(url, "bytes=40000-"));
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Range", "bytes=0-9");
            // A ranged request must get 206 Partial Content, the registered type, and a
            // Content-Range of the form start-end/total.
            assertEquals(206, connection.getResponseCode());
            assertEquals("video/mp4", connection.getContentType());
            assertEquals("bytes 0-9/" + clip.length, connection.getHeaderField("Content-Range"));
            connection.disconnect();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Range", "bytes=40000-" + clip.length * 2);   // past the end: served to the end
            // The end is clamped to the last byte: for a 50,000-byte clip, a request for
            // 40000-100000 reports bytes 40000-49999/50000.
            assertEquals("bytes 40000-" + (clip.length - 1) + "/" + clip.length, connection.getHeaderField("Content-Range"));
            assertArrayEquals(Arrays.copyOfRange(clip, 40_000, clip.length), connection.getInputStream().readAllBytes());
            connection.disconnect();
            // HttpURLConnection raises FileNotFoundException when the server answers 404 or 410,
            // so an unregistered name must get one of those.
            assertThrows(FileNotFoundException.class, () -> fetch("http://127.0.0.1:8080/other.mp4", null));
        } finally {
            server.stop();
        }
    }
}
