/*
 * Pairs a TV by PIN from end to end. FakeWebOs is built with the code 12345678, the scan screen is
 * tapped, and the PIN screen it asks for is built by hand from the captured intent. The PIN
 * screen's result is handed back to the scan screen's shadow. The test then waits for the TV to
 * receive the code and for the remote screen to be opened. A second test checks the four-digit
 * variant of the PIN screen on its own, and the @After method closes any TV a test opened.
 */
package com.example.remote9d.other;

import com.example.remote9d.wifi.FakeTv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.remote9d.ui.activities.PinCodeActivity;
import com.example.remote9d.ui.activities.RemoteActivityNew;
import com.example.remote9d.ui.activities.WifiScanningActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The other build's Wi-Fi scan finds an LG TV, its PIN typed on the PIN screen pairs it, the pager remote opens. */
@RunWith(RobolectricTestRunner.class)
public class WifiPinTest {
    /**
     * Set by the test that needs a TV, and stays null in the one that does not.
     */
    private FakeWebOs tv;

    @After
    public void closeTv() {
        if (tv != null) tv.close();
    }

    @Test
    public void lgPinFromThePinScreenPairsAndOpensTheRemote() throws Exception {
        tv = new FakeWebOs("12345678");
        WifiScanningActivity scan = FakeWebOs.scanAndTap();
        ShadowActivity shadow = shadowOf(scan);
        // The PIN screen is started for a result only after discovery and the tap. This polls for
        // up to 10 seconds while running the main looper.
        FakeTv.waitFor(() -> shadow.peekNextStartedActivityForResult() != null, 10, "no PIN screen");
        Intent pinIntent = shadow.getNextStartedActivityForResult().intent;
        assertTrue(pinIntent.getBooleanExtra("is_lg_tv", false));

        PinCodeActivity pinScreen = Robolectric.buildActivity(PinCodeActivity.class, pinIntent).setup().get();
        assertEquals(View.VISIBLE, pinScreen.findViewById(R.id.pinField).getVisibility());
        ((EditText) pinScreen.findViewById(R.id.pinField)).setText("12345678");
        pinScreen.findViewById(R.id.btnSubmit).performClick();
        assertTrue(pinScreen.isFinishing());
        Intent result = shadowOf(pinScreen).getResultIntent();
        assertEquals("12345678", result.getStringExtra("pin_code"));

        // The shadow does not pass results between activities by itself. receiveResult delivers
        // the PIN screen's result to the scan screen as onActivityResult would.
        shadow.receiveResult(pinIntent, Activity.RESULT_OK, result);
        // The code is awaited with its quotes, so it must reach the TV as a JSON string value.
        tv.await("\"12345678\"", 10);
        assertEquals(RemoteActivityNew.class.getName(), FakeWebOs.opened(scan).getComponent().getClassName());
    }

    @Test
    public void fourDigitFieldSubmitsOnlyAFullCode() {
        // With is_new_android false, the screen shows pinField3 and hides pinField. Submit stays
        // disabled at three digits, and at four digits the click returns the code as pin_code.
        Intent intent = new Intent().putExtra("is_new_android", false);
        PinCodeActivity pinScreen = Robolectric.buildActivity(PinCodeActivity.class, intent).setup().get();
        EditText field = pinScreen.findViewById(R.id.pinField3);
        assertEquals(View.VISIBLE, field.getVisibility());
        assertEquals(View.GONE, pinScreen.findViewById(R.id.pinField).getVisibility());
        field.setText("123");
        assertFalse(pinScreen.findViewById(R.id.btnSubmit).isEnabled());
        field.setText("1234");
        pinScreen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("1234", shadowOf(pinScreen).getResultIntent().getStringExtra("pin_code"));
    }
}
