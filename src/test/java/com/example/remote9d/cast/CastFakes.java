package com.example.remote9d.cast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteDiscoveryRequest;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.DiscoveryManager;
import com.example.remote9d.ui.activities.HomeActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.wifi.FakeTv;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.remote.CastManager;
import app.remote.MediaCastController;

/** Fakes for the casting tests: the phone's MediaStore and a Cast receiver route; the TVs are wifi.FakeTv. */
final class CastFakes {
    private CastFakes() {
    }

    /** The phone's media: one table like MediaStore's files table, behind the "media" authority. */
    public static final class FakeMediaStore extends ContentProvider {
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, title TEXT, _data TEXT, _size INTEGER,"
                    + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, orientation INTEGER,"
                    + " duration INTEGER, mime_type TEXT, media_type INTEGER)");
            return true;
        }

        /** external/images|audio|video/media hold one media type; external/file holds them all. */
        private static String typeOf(Uri uri) {
            String kind = uri.getPathSegments().get(1);
            return kind.equals("images") ? "1" : kind.equals("audio") ? "2" : kind.equals("video") ? "3" : null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String type = typeOf(uri);
            String where = type == null ? selection : "media_type=" + type + (selection == null ? "" : " AND (" + selection + ")");
            return db.query("files", projection, where, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            values.put("media_type", typeOf(uri));
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts the MediaStore provider in place and the MIME types the phone knows. */
    static void setUpPhone() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg");
    }

    /** A media file on the phone with its MediaStore row; the bytes are returned. */
    static byte[] addMedia(Context context, Uri collection, File dir, String name, String mime, int seed) throws Exception {
        byte[] data = new byte[50_000 + seed];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * seed);
        File file = new File(dir, name);
        Files.write(file.toPath(), data);
        ContentValues row = new ContentValues();
        row.put("title", name.substring(0, name.lastIndexOf('.')));
        row.put("_data", file.getPath());
        row.put("_size", data.length);
        row.put("date_added", 1_700_000_000 + seed);
        row.put("duration", 60_000);
        row.put("mime_type", mime);
        context.getContentResolver().insert(collection, row);
        return data;
    }

    /** A Cast receiver on 127.0.0.1 as MediaRouter announces it (default media receiver). */
    static final class CastRoute extends MediaRouteProvider {
        static final String CATEGORY = CastMediaControlIntent.categoryForCast(
                CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);

        CastRoute(Context context) {
            super(context);
            MediaRouter.getInstance(context).addProvider(this);
        }

        @Override
        public void onDiscoveryRequestChanged(MediaRouteDiscoveryRequest request) {
            if (request == null || !request.getSelector().hasControlCategory(CATEGORY)) return;
            IntentFilter filter = new IntentFilter();
            filter.addCategory(CATEGORY);
            Bundle extras = new Bundle();
            try {
                new CastDevice("tv1", "Living room", InetAddress.getByName("127.0.0.1")).putInBundle(extras);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(
                    new MediaRouteDescriptor.Builder("cast-tv1", "Living room").addControlFilter(filter)
                            .setExtras(extras).setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE).build()).build());
        }
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the screen the intent names (Home when null) as Android would; closeAll() ends it. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(screen.getName()))) {
            throw new AssertionError("expected a start of " + screen.getSimpleName() + " but was " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * The user's way to a TV from a picker: the tap that found no TV opened the scan screen for
     * casting over the picker; the TV's row is tapped (and the code it shows typed) until the scan
     * screen closes and the picker is back.
     */
    static void connectTv(String name, String code) {
        ActivityController<?> picker = opened.get(opened.size() - 1);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(scan.getBooleanExtra("isFromCasting", false));
        picker.pause().stop();
        TvScanningActivity screen = open(TvScanningActivity.class, scan);
        FakeTv.waitFor(() -> FakeTv.row(screen, name) != null, 20, name + " was never listed");
        FakeTv.row(screen, name).performClick();
        if (code != null) {
            AlertDialog dialog = FakeTv.pairingDialog();
            FakeTv.field(dialog.getWindow().getDecorView()).setText(code);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        FakeTv.waitFor(screen::isFinishing, 15, "the scan screen stayed open");
        picker.restart().resume();
    }

    /** The URL a DLNA TV was told to play (the CurrentURI of its SetAVTransportURI). */
    static String playedUrl(FakeTv tv) {
        String soap = tv.await("SetAVTransportURI", 20);
        return soap.substring(soap.indexOf("<CurrentURI>") + 12, soap.indexOf("</CurrentURI>"));
    }

    /** Home with the Cast tab chosen in the bottom bar. */
    static HomeActivity castTab() {
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.castFragment).performClick();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** A user's tap on a view of the screen; returns the screen it opens, if any. */
    static Intent tap(Activity screen, int view) {
        screen.findViewById(view).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A user's tap on one row of a list, once it is shown. */
    static void tapRow(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(position)).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Closes the screens (which stops the file server and the Cast session) and clears the app's statics, as a new process would. */
    static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).close();
        opened.clear();
        if (FakeMediaStore.db != null) FakeMediaStore.db.close();
        FakeMediaStore.db = null;
        ShadowLooper.idleMainLooper();
        MediaRouter.resetGlobalRouter();
        CastManager.instance = null;
        MediaCastController.instance = null;
        DiscoveryManager.destroy();   // what it found lives on across tests, and every fake TV is 127.0.0.1
    }

    /** Runs posted work (and the main clock) until the condition holds; 20 s at most. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        T result;
        while ((result = value.get()) == null || Boolean.FALSE.equals(result)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return result;
    }

    /** What a TV fetching the URL gets (a URL with no host, when the phone has no IPv4, is fetched on 127.0.0.1). */
    static byte[] fetch(String url, String range) throws Exception {
        URL u = new URL(url.replace("http://:", "http://127.0.0.1:"));
        HttpURLConnection connection = (HttpURLConnection) u.openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(5000);
        if (range != null) connection.setRequestProperty("Range", range);
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }
}
