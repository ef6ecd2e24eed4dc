/*
 * Checks the Cast tab's mirroring tile. By default it starts an intent with the
 * android.settings.CAST_SETTINGS action. When activity resolution is enforced and no activity
 * handles that action, nothing starts and a "Device not supported" toast appears.
 */
package com.example.remote9d.cast;

import static com.example.remote9d.cast.CastFakes.castTab;
import static com.example.remote9d.cast.CastFakes.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Cast tab's mirroring tile opens the system Cast settings, or says it cannot. */
@RunWith(RobolectricTestRunner.class)
public class ScreenMirroringTest {
    @After
    public void tearDown() {
        CastFakes.closeAll();
    }

    @Test
    public void mirroringTileOpensCastSettings() {
        assertEquals("android.settings.CAST_SETTINGS", tap(castTab(), R.id.btnScreenMirroring).getAction());
    }

    @Test
    public void phoneWithoutCastSettingsIsToldItIsNotSupported() {
        // With checking on, Robolectric makes startActivity throw ActivityNotFoundException for
        // any intent no registered activity resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tap(castTab(), R.id.btnScreenMirroring));
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }
}
