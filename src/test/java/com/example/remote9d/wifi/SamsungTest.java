/*
 * Runs the Samsung flow against a fake TV of DIAL type. After the row on the scan screen is
 * tapped, a first-time alert is shown once per TV. Keys then go as ms.remote.control Click
 * messages on a websocket on 8002. The token from that socket is stored in preferences and sent
 * again when the socket is reopened. A UE40D5000 model is driven over plain TCP on 55000 instead,
 * with Base64-encoded key names. Tests call tizen() or build the fake themselves before connect(),
 * and tearDown closes it.
 */
package com.example.remote9d.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.remote.DeviceConnector;
import app.remote.TvWebSocketListener;
import prefs.PreferenceStore;

/** A Samsung Tizen TV (found over DIAL) is explained once, then gets keys over wss on 8002 with its token. */
@RunWith(RobolectricTestRunner.class)
public class SamsungTest {
    /**
     * Used both to create the fake TV and to find its row on the scan screen, so the two must
     * match.
     */
    private static final String NAME = "Samsung Q60 TV";
    private FakeTv samsung;

    @Before
    public void setUp() {
        FakeTv.resetApp();
    }

    /** A Tizen set (model letter T) with its websocket, which hands out a token to a client without one. */
    private void tizen() throws Exception {
        samsung = new FakeTv("urn:dial-multiscreen-org:service:dial:1", NAME, "Samsung Electronics", "QE55Q60T", "samsung-1", 0);
        samsung.websocket(8002, true, (ws, text) -> {
            // Only an open without token= is answered with a token, so a reconnect that carries
            // the stored token gets no new one.
            if (text.startsWith("open") && !text.contains("token=")) {
                ws.send("{\"event\":\"ms.channel.connect\",\"data\":{\"token\":\"T0K3N\"}}");
            }
        });
    }

    @After
    public void tearDown() {
        FakeTv.resetApp();
        samsung.close();
    }

    private static String token() {
        // The token is stored under the TV's id plus "_token", here samsung-1_token; the result is
        // null until the TV has answered.
        return PreferenceStore.getInstance().preferences.getString("samsung-1_token", null);
    }

    /** Taps the TV; answers the first-time alert when it shows; returns the remote it opens. */
    private static RemoteActivity connect(boolean alertExpected) {
        FakeTv.row(FakeTv.scan(null, NAME), NAME).performClick();
        if (alertExpected) {
            // The alert appears some time after the tap, so this polls until a dialog is showing
            // and has an OK button.
            FakeTv.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null, 15, "no alert");
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        }
        // The remote is built by hand from the intent the scan screen started, because Robolectric
        // only records started activities and does not launch them.
        return Robolectric.buildActivity(RemoteActivity.class, FakeTv.started(15)).setup().get();
    }

    @Test
    public void volumeUpGoesAsAClickAndTheTokenIsKeptForReconnecting() throws Exception {
        tizen();
        RemoteActivity remote = connect(true);
        // Volume is pressed only after the token is stored, so that the reconnect below can carry
        // it.
        FakeTv.waitFor(() -> "T0K3N".equals(token()), 15, "token not stored");

        remote.findViewById(R.id.btnVolumeUp).performClick();
        String click = samsung.await("KEY_VOLUP", 10);
        // The frame itself is the failure message, so a mismatch shows everything that was sent.
        assertTrue(click, click.contains("\"method\":\"ms.remote.control\"") && click.contains("\"Cmd\":\"Click\""));

        samsung.sockets.get(0).socket.close();   // the TV drops the connection
        // Waits until the app's shared listener sees the close, so the next press finds the socket
        // closed and has to open it again.
        FakeTv.waitFor(() -> !TvWebSocketListener.instance.socket.isOpen(), 10, "socket still open");
        remote.findViewById(R.id.btnVolumeUp).performClick();
        // The reopened channel must carry token=T0K3N, the value stored after the first connect.
        samsung.await("open /api/v2/channels/samsung.remote.control?name=bmluZE1vdGU=&token=T0K3N", 10);
    }

    @Test
    public void controlTabNumbersGoAsTheirOwnKeys() throws Exception {
        tizen();
        RemoteActivity remote = connect(true);
        remote.findViewById(R.id.control_fragment).performClick();
        ShadowLooper.idleMainLooper();

        remote.findViewById(R.id.btnNum2).performClick();
        samsung.await("\"KEY_2\"", 10);
        remote.findViewById(R.id.btnNum9).performClick();
        samsung.await("\"KEY_9\"", 10);
    }

    @Test
    public void allowAlertIsShownOncePerTv() throws Exception {
        tizen();
        connect(true);
        Dialog first = ShadowDialog.getLatestDialog();
        // The OK tap inside connect(true) has dismissed the alert, so it is no longer showing.
        assertFalse(first.isShowing());

        connect(false);
        // The second connect makes no new dialog, so the latest dialog is still the first one.
        assertEquals(first, ShadowDialog.getLatestDialog());
        // The once-per-TV flag is kept under a key built from the TV's id, here
        // samsung_samsung-1_alertShown.
        assertTrue(PreferenceStore.getInstance().preferences.getBoolean("samsung_samsung-1_alertShown", false));
    }

    @Test
    public void modelLettersAToFUseTheLegacyPort() throws Exception {
        samsung = new FakeTv("urn:dial-multiscreen-org:service:dial:1", NAME, "Samsung Electronics", "UE40D5000", "samsung-2", 0);
        // This fake listens on raw TCP 55000 instead of opening a websocket, unlike the Tizen TV
        // in tizen().
        samsung.tcp(55000);
        RemoteActivity remote = connect(true);
        samsung.await("tcp open", 10);
        // Waits for the connector's session so the key is not pressed before the TCP link is up.
        FakeTv.waitFor(() -> DeviceConnector.sharedInstance.session != null, 10, "not connected");

        remote.findViewById(R.id.btnVolumeUp).performClick();
        // Key names travel Base64-encoded in a frame that also names iphone.iapp.samsung, so the
        // test awaits the encoded form.
        assertTrue(samsung.await(Base64.getEncoder().encodeToString("KEY_VOLUP".getBytes()), 10).contains("iphone.iapp.samsung"));
        remote.findViewById(R.id.btnHome).performClick();   // these sets know home as KEY_CONTENTS
        samsung.await(Base64.getEncoder().encodeToString("KEY_CONTENTS".getBytes()), 10);
    }
}
