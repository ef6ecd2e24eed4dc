/*
 * Pairs with a fake Vizio TV through the PIN dialog, then checks that two presses of power send
 * different key codes. The fake TV is created in setUp and closed in tearDown after the app is
 * reset.
 */
package com.example.remote9d.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A Vizio SmartCast TV is paired with the PIN it shows, then gets key commands over HTTPS 7345. */
@RunWith(RobolectricTestRunner.class)
public class VizioTest {
    private FakeTv vizio;

    @Before
    public void setUp() throws Exception {
        FakeTv.resetApp();
        vizio = FakeTv.vizio();
    }

    @After
    public void tearDown() {
        FakeTv.resetApp();
        vizio.close();
    }

    @Test
    public void pinPairingThenPowerKeysAlternate() {
        TvScanningActivity scanning = FakeTv.scan(null, "Vizio V-Series");
        FakeTv.row(scanning, "Vizio V-Series").performClick();

        AlertDialog dialog = FakeTv.pairingDialog();
        EditText pin = FakeTv.field(dialog.getWindow().getDecorView());
        // The PIN field must be numeric, so that a number keyboard is shown.
        assertEquals(InputType.TYPE_CLASS_NUMBER, pin.getInputType());
        pin.setText("4321");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(vizio.await("/pairing/pair", 10).contains("\"PAIRING_REQ_TOKEN\":42"));

        // Built by hand from the recorded intent, because Robolectric does not launch started
        // activities.
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, FakeTv.started(15)).setup().get();
        remote.findViewById(R.id.btnPower).performClick();
        // The first press must send CODE 2 and end with AUTH=Zauth; the second must send CODE 1,
        // so the app alternates between the two codes.
        assertTrue(vizio.await("\"CODESET\":11,\"CODE\":2", 10).endsWith("AUTH=Zauth"));
        remote.findViewById(R.id.btnPower).performClick();
        vizio.await("\"CODESET\":11,\"CODE\":1", 10);
    }
}
