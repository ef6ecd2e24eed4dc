/*
 * Robolectric tests drive Fire TV pairing from the scan screen against a fake Fire TV that records
 * the requests it receives. A shared helper picks a TV by name, waits for the PIN dialog, checks
 * that the TV got exactly one PIN-display request naming it, then types a PIN and presses pair.
 * The tests then follow what comes next: the remote screen and its tokened commands, a Samsung
 * picked afterwards, a second Fire TV paired on its own, or a wrong PIN that opens nothing. A new
 * fake TV is made before each test and closed after it.
 */
package com.example.remote9d.androidtv;

import static com.example.remote9d.androidtv.FakeTvs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.connectsdk.discovery.DiscoveryManager;
import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.wifi.FakeTv;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.remote.ui.FireTvFragment;

/**
 * The user picks a Fire TV; without a valid token the TV is asked to show a PIN, the PIN the
 * user types is checked by the TV, and the remote's commands then carry the token the TV gave.
 */
@RunWith(RobolectricTestRunner.class)
public class FireTvPairingTest {
    /**
     * The default fake Fire TV, named "Living Room TV" by the one-argument typePin; replaced
     * before each test and closed after it.
     */
    private FakeTvs.FireTv tv;

    @Before
    public void setUp() throws Exception {
        tv = FakeTvs.fireTv();
    }

    @After
    public void tearDown() {
        tv.close();
    }

    /** Picks the Fire TV in the scan screen and types pin in the PIN dialog. */
    private void typePin(String pin) throws InterruptedException {
        typePin(tv, "Living Room TV", pin);
    }

    /**
     * Takes the TV as a parameter so a second Fire TV can be paired; the display-request checks
     * look only at that TV's own log.
     */
    private static void typePin(FakeTvs.FireTv tv, String name, String pin) throws InterruptedException {
        FakeTvs.pick(name);
        // Requiring btnBackPinDialog4D makes sure the latest dialog is the PIN dialog and not some
        // other dialog that happens to be showing.
        waitFor("the PIN dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnBackPinDialog4D) != null);
        // Exactly one display request per pick, so showing the PIN twice for one pick fails here.
        assertEquals(1, tv.requests("POST /v1/FireTV/pin/display").size());
        // A substring check on the JSON body; for "Living Room TV" it looks for
        // "friendlyName":"Living Room TV".
        assertTrue(tv.requests("POST /v1/FireTV/pin/display").get(0).contains("\"friendlyName\":\"" + name + "\""));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInputPinCode)).setText(pin);
        dialog.findViewById(R.id.btnPair).performClick();
    }

    @Test
    public void theRightPinOpensTheRemoteAndCommandsCarryTheToken() throws Exception {
        typePin(FakeTvs.FireTv.PIN);
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitFor("the remote screen", () -> (next[0] = FakeTvs.nextStarted()) != null);
        assertEquals(RemoteActivity.class.getName(), next[0].getComponent().getClassName());

        // Robolectric does not launch a started activity by itself, so the remote is built from
        // the captured intent.
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, next[0]).setup().get();
        FireTvFragment pad = (FireTvFragment) remote.getSupportFragmentManager().findFragmentById(R.id.frag_container);
        // The click on padButton17 is expected to reach the TV as the dpad_up action.
        pad.binding.padButton17.performClick();
        waitFor("the dpad_up command", () -> !tv.requests("POST /v1/FireTV?action=dpad_up").isEmpty());
        // The spaces on both sides make the token match as a whole field in the recorded request,
        // not as the prefix of a longer value.
        assertTrue(tv.requests("POST /v1/FireTV?action=dpad_up").get(0).contains(" token=" + tv.token + " "));
    }

    /** A Samsung picked next opens its own remote (no onTvConnected on its path), not the Fire TV's. */
    @Test
    public void aTvPickedAfterTheFireTvGetsItsOwnRemote() throws Exception {
        typePin(FakeTvs.FireTv.PIN);
        waitFor("the Fire TV remote", () -> FakeTvs.nextStarted() != null);
        DiscoveryManager.destroy();   // as when the scan screen that found the Fire TV closes
        // A fake DIAL device that try-with-resources closes even if an assertion fails.
        try (FakeTv samsung = new FakeTv("urn:dial-multiscreen-org:service:dial:1", "Samsung Q60 TV", "Samsung Electronics", "QE55Q60T", "samsung-after-fire", 0)) {
            FakeTv.row(FakeTv.scan(null, "Samsung Q60 TV"), "Samsung Q60 TV").performClick();
            // The Samsung path shows an allow alert with btnOk instead of a PIN dialog.
            waitFor("the allow alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
            Intent[] next = new Intent[1];
            waitFor("the remote screen", () -> (next[0] = FakeTvs.nextStarted()) != null);
            RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, next[0]).setup().get();
            // A RemoteFragment rather than a FireTvFragment shows that the earlier Fire TV
            // connection did not decide which remote opens.
            assertTrue(remote.getSupportFragmentManager().findFragmentById(R.id.frag_container) instanceof RemoteFragment);
        }
    }

    /** A second Fire TV picked on the scan screen shows its own PIN and gets the commands. */
    @Test
    public void aSecondFireTvGetsItsOwnPinAndCommands() throws Exception {
        typePin(FakeTvs.FireTv.PIN);
        waitFor("the first remote", () -> FakeTvs.nextStarted() != null);
        // A second fake Fire TV on another loopback address, with its own name and token.
        try (FakeTvs.FireTv kitchen = FakeTvs.fireTv("127.0.0.7", "Kitchen Fire TV")) {
            typePin(kitchen, "Kitchen Fire TV", FakeTvs.FireTv.PIN);
            Intent[] next = new Intent[1];
            waitFor("the second remote", () -> (next[0] = FakeTvs.nextStarted()) != null);
            RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, next[0]).setup().get();
            ((FireTvFragment) remote.getSupportFragmentManager().findFragmentById(R.id.frag_container)).binding.padButton17.performClick();
            waitFor("the dpad_up command", () -> !kitchen.requests("POST /v1/FireTV?action=dpad_up").isEmpty());
            assertTrue(kitchen.requests("POST /v1/FireTV?action=dpad_up").get(0).contains(" token=" + kitchen.token + " "));
            // The "pin/" prefix matches both display and verify requests, so the count of 2 means
            // pairing the kitchen TV sent nothing to the first TV.
            assertEquals(2, tv.requests("POST /v1/FireTV/pin/").size());   // the first TV's own display and check only
            assertTrue(tv.requests("dpad_up").isEmpty());
        }
    }

    @Test
    public void aWrongPinIsRejected() throws Exception {
        // "1111" is typed as the wrong PIN.
        typePin("1111");
        waitFor("the failure toast", () -> RuntimeEnvironment.getApplication().getString(R.string.connection_failed)
                .equals(ShadowToast.getTextOfLatestToast()));
        // The TV must check the PIN exactly once, with the typed digits in the body.
        assertEquals(1, tv.requests("POST /v1/FireTV/pin/verify").size());
        assertTrue(tv.requests("POST /v1/FireTV/pin/verify").get(0).contains("\"pin\":\"1111\""));
        // No started activity means the remote screen never opened.
        assertNull(FakeTvs.nextStarted());
    }
}
