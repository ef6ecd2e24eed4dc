/*
 * Robolectric tests of first-time pairing with a fake Android TV, for the v2 protobuf protocol and
 * the v1 JSON protocol. pinDialog creates the fake, opens the scan screen, taps the TV and waits
 * until the code dialog is shown and the fake has a code to display. pairThenPressPower types that
 * code, checks that the remote screen started, that the fake counts itself paired and that the app
 * stored its certificate, then presses power. The tests compare what reached the fake: KeyInject
 * messages, v1 packets and the message types of the pairing exchange.
 */
package com.example.remote9d.androidtv;

import static com.example.remote9d.androidtv.FakeTvs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.utils.RemoteProtoNew.RemoteMessage.RequestCase;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.remote.IdentityStore;

/**
 * The user picks an Android TV found on the network, types the code the TV shows, and the
 * remote's keys reach the TV: a v2 TV (6-hex code, protobuf) as KeyInject messages, a v1 TV
 * (4-hex code, JSON pairing) as v1 key packets.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidTvPairingTest {
    /**
     * Set inside pinDialog, so that each test gets a fresh fake in the protocol it needs.
     */
    private FakeTvs.AndroidTv tv;

    @After
    public void tearDown() {
        tv.close();
    }

    /** From the scan screen to the code dialog, with the TV showing its code. */
    private Dialog pinDialog(boolean v2) throws Exception {
        tv = FakeTvs.androidTv(v2);
        FakeTvs.pick();
        // The fake picks its code only when it receives the configuration step, which can happen
        // after the dialog appears, so both conditions are polled.
        waitFor("the code dialog", () -> tv.shownCode != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etInputPinCode) != null);
        return ShadowDialog.getLatestDialog();
    }

    private String storedAlias() throws Exception {
        // Null means the app's key store holds no entry with the fake's certificate, that is,
        // nothing was stored.
        return new IdentityStore(RuntimeEnvironment.getApplication()).keyStore.getCertificateAlias(tv.certificate);
    }

    /** Types the code the TV shows, then taps power on the remote screen the app opens. */
    private void pairThenPressPower(boolean v2) throws Exception {
        Dialog dialog = pinDialog(v2);
        // The code is the first hash byte followed by the nonce, both in hex: 1 + 2 bytes gives 6
        // characters, 1 + 1 bytes gives 4.
        assertEquals(v2 ? 6 : 4, tv.shownCode.length());
        ((EditText) dialog.findViewById(R.id.etInputPinCode)).setText(tv.shownCode);
        dialog.findViewById(R.id.btnPair).performClick();

        // A one-element array lets the lambda keep the intent, since nextStarted consumes each
        // started intent once.
        Intent[] next = new Intent[1];
        waitFor("the remote screen", () -> (next[0] = FakeTvs.nextStarted()) != null);
        assertEquals(RemoteActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(tv.paired);
        assertNotNull(storedAlias());
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, next[0]).setup().get();
        remote.findViewById(R.id.btnPower).performClick();
    }

    @Test
    public void aV2TvPairsWithTheShownCodeThenKeysReachIt() throws Exception {
        pairThenPressPower(true);
        waitFor("the app's configure answer", () -> !tv.received(RequestCase.CONFIGURE).isEmpty());
        waitFor("the power key", () -> tv.received(RequestCase.KEY_INJECT).size() == 2);
        // Key code 26, Android's KEYCODE_POWER, sent twice with directions 1 then 2 for one press.
        assertEquals(List.of("26/1", "26/2"), tv.received(RequestCase.KEY_INJECT).stream()
                .map(message -> message.getKeyInject().getKeyCode() + "/" + message.getKeyInject().getDirection())
                .collect(Collectors.toList()));
    }

    @Test
    public void aV1TvPairsWithItsShorterCodeThenKeysReachIt() throws Exception {
        pairThenPressPower(false);
        waitFor("the power key", () -> tv.packets.size() == 3);
        assertEquals(List.of("configure", "key 26 down", "key 26 up"), tv.packets);
        // The fake's JSON pairing records message types 10, 20, 30 and 40, and it checks the
        // secret at 40.
        assertEquals(List.of(10, 20, 30, 40), tv.pairingMessages);
    }

    @Test
    public void aMistypedCodeIsRefusedBeforeItReachesTheTv() throws Exception {
        Dialog dialog = pinDialog(true);
        String code = tv.shownCode;
        // Only the hash byte is changed, by +1 modulo 256 with the nonce left alone, so the typed
        // code cannot match. For example, "A3" followed by the nonce becomes "A4", and "FF"
        // becomes "00".
        String wrong = String.format("%02X", (Integer.parseInt(code.substring(0, 2), 16) + 1) & 255) + code.substring(2);
        ((EditText) dialog.findViewById(R.id.etInputPinCode)).setText(wrong);
        dialog.findViewById(R.id.btnPair).performClick();

        waitFor("the failure toast", () -> RuntimeEnvironment.getApplication().getString(R.string.connection_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The exchange stops after the third step, so no secret reached the fake.
        assertEquals(List.of(10, 20, 30), tv.pairingMessages);
        assertNull(storedAlias());
        // No remote screen is started after a refused code.
        assertNull(FakeTvs.nextStarted());
    }
}
