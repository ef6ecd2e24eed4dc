/*
 * Connects RemoteActivityNew to two network TVs and checks what reaches them. One is a FakeWebOs
 * found by scanAndTap, with layout two chosen first; the other is a FakeTv Vizio paired by PIN.
 * The remote is started from the intent the scan screen hands over, then its buttons are tapped
 * and each expected message is awaited on the TV side.
 */
package com.example.remote9d.other;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.connectsdk.discovery.DiscoveryManager;
import com.example.remote9d.ui.activities.RemoteActivityNew;
import com.example.remote9d.ui.activities.RemoteLayoutActivity;
import com.example.remote9d.ui.activities.WifiScanningActivity;
import com.example.remote9d.wifi.FakeTv;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.remote.MediaCastController;

/** The pager remote the other build's scan opens shows the chosen layout and drives a webOS TV: keys, channels, input picker. */
@RunWith(RobolectricTestRunner.class)
public class RemoteNewTest {
    private FakeWebOs tv;
    private FakeTv vizio;

    @After
    public void closeTv() {
        if (tv != null) tv.close();
        // Resets the same app statics that FakeWebOs.close resets, since the Vizio test builds no
        // FakeWebOs.
        if (vizio != null) {
            vizio.close();
            MediaCastController.instance = null;
            WifiScanningActivity.Companion.setDeviceListener(null);
            DiscoveryManager.destroy();
        }
    }

    @Test
    public void webOsKeysChannelsAndInputPicker() throws Exception {
        tv = new FakeWebOs(null);
        // Choosing layoutTypeTwo beforehand is what the pager check below relies on: page index 2,
        // with the navigation button shown.
        Robolectric.buildActivity(RemoteLayoutActivity.class).setup().get().findViewById(R.id.layoutTypeTwo).performClick();
        RemoteActivityNew remote = Robolectric.buildActivity(RemoteActivityNew.class, FakeWebOs.opened(FakeWebOs.scanAndTap())).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((ViewPager) remote.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, remote.findViewById(R.id.btnNavigation).getVisibility());

        // Each tap is checked by waiting for its text among the frames the TV received: UP,
        // VOLUMEUP, then the input picker launch.
        remote.findViewById(R.id.dpadUp).performClick();
        tv.await("name:UP", 5);
        remote.findViewById(R.id.btnKey06).performClick();
        tv.await("name:VOLUMEUP", 5);
        remote.findViewById(R.id.btnKey12).performClick();
        tv.await("inputpicker", 5);

        // The single row comes from the fake's one-channel reply, and tapping it must send the
        // digit 7 followed by ENTER.
        RecyclerView channels = remote.findViewById(R.id.recyclerChannels);
        FakeTv.waitFor(() -> channels.getChildCount() == 1, 5, "no channel listed");
        channels.getChildAt(0).performClick();
        tv.await("name:7", 5);
        tv.await("name:ENTER", 5);
    }

    /** A Vizio has key control but no pointer: the navigation page's arrows and OK still reach it. */
    @Test
    public void vizioGetsTheNavigationPagesArrowsAndOk() throws Exception {
        vizio = FakeTv.vizio();
        WifiScanningActivity scan = Robolectric.buildActivity(WifiScanningActivity.class).setup().get();
        RecyclerView list = scan.findViewById(R.id.devicesListRv);
        FakeTv.waitFor(() -> list.getChildCount() > 0, 10, "the Vizio was not listed");
        list.getChildAt(0).performClick();
        // Pairing asks for a PIN, so 4321 is typed into the dialog's field and confirmed.
        AlertDialog pin = FakeTv.pairingDialog();
        FakeTv.field(pin.getWindow().getDecorView()).setText("4321");
        pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RemoteActivityNew remote = Robolectric.buildActivity(RemoteActivityNew.class, FakeWebOs.opened(scan)).setup().get();
        // Numpad, then trackpad, are tapped before the arrows, and Up and OK must still reach the
        // Vizio as the awaited key codes.
        remote.findViewById(R.id.btnNumpad).performClick();
        remote.findViewById(R.id.btnTrackpad).performClick();
        remote.findViewById(R.id.dpadUp).performClick();
        vizio.await("\"CODESET\":3,\"CODE\":8", 10);
        remote.findViewById(R.id.dpadOk).performClick();
        vizio.await("\"CODESET\":3,\"CODE\":2", 10);
    }
}
