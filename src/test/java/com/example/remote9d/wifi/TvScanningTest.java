/*
 * Drives the scan screen against one fake Roku named Living Room Roku. The screen must show the
 * TV's count and name, and tapping it must start the remote screen and finish the scan screen,
 * also when a connection was already made. When started with isFromCasting, the scan screen must
 * finish on connect and start nothing.
 */
package com.example.remote9d.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scanning screen lists the TVs found on the LAN by name; tapping one connects. */
@RunWith(RobolectricTestRunner.class)
public class TvScanningTest {
    private FakeTv tv;

    @Before
    public void setUp() throws Exception {
        FakeTv.resetApp();
        // Created in setUp, because every test needs the scan to find this TV.
        tv = new FakeTv("roku:ecp", "Living Room Roku", "Roku, Inc.", "3930X", "roku-scan", 0);
    }

    @After
    public void tearDown() {
        FakeTv.resetApp();
        tv.close();
    }

    @Test
    public void foundTvIsListedByNameAndTappingItOpensTheRemote() {
        TvScanningActivity scanning = FakeTv.scan(null, "Living Room Roku");
        // The count label is matched in full: one TV found gives "1 TV available".
        assertEquals("1 TV available", scanning.binding.totalTvsText.getText().toString());

        FakeTv.row(scanning, "Living Room Roku").performClick();

        assertEquals(RemoteActivity.class.getName(), FakeTv.started(15).getComponent().getClassName());
        // The scan screen finishes itself once it has started the remote.
        assertTrue(scanning.isFinishing());
    }

    @Test
    public void aSecondConnectionOpensTheRemoteAgain() {
        // A first connection is made up front, so this test checks that a second tap still opens
        // the remote.
        FakeTv.connect("Living Room Roku");

        FakeTv.row(FakeTv.scan(null, "Living Room Roku"), "Living Room Roku").performClick();

        assertEquals(RemoteActivity.class.getName(), FakeTv.started(15).getComponent().getClassName());
    }

    @Test
    public void startedForCastingItOnlyClosesOnConnect() {
        TvScanningActivity scanning = FakeTv.scan(new Intent(RuntimeEnvironment.getApplication(), TvScanningActivity.class)
                .putExtra("isFromCasting", true), "Living Room Roku");

        FakeTv.row(scanning, "Living Room Roku").performClick();

        // Finishing can happen some time after the tap, so this polls instead of checking once.
        FakeTv.waitFor(scanning::isFinishing, 15, "the scanning screen stayed open");
        // Nothing may have been started, unlike the path in the first test where the remote opens.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
