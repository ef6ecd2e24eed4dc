/*
 * Checks the Wi-Fi remote screen against fake TVs and checks the brand tests the key listeners
 * use. With a Roku, the control tab and back must lead back to the Roku remote without closing the
 * screen. With an LG TV that drops its socket, a key press must show a reconnect toast. The brand
 * test builds ConnectableDevice objects directly from name, maker and services and needs no fake
 * TV.
 */
package com.example.remote9d.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.example.remote9d.ui.activities.RemoteActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import androidx.activity.o_2;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.remote.MediaCastController;
import app.remote.ui.ControlFragment;
import app.remote.ui.RokuFragment;

/** The Wi-Fi remote screen hosts the connected TV's remote, with its bottom navigation and brand checks. */
@RunWith(RobolectricTestRunner.class)
public class RemoteActivityTest {
    /**
     * Stays null in the brand-check test, which is why tearDown checks it before closing.
     */
    private FakeTv tv;

    @Before
    public void setUp() {
        FakeTv.resetApp();
    }

    @After
    public void tearDown() {
        FakeTv.resetApp();
        if (tv != null) tv.close();
    }

    /**
     * Idles the main looper first so that fragment changes queued by a click or by back have
     * happened before the container is read.
     */
    private static Fragment shown(RemoteActivity remote) {
        ShadowLooper.idleMainLooper();
        return remote.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    @Test
    public void controlTabAndBackReturnToTheTvsRemote() throws Exception {
        tv = new FakeTv("roku:ecp", "Den Roku", "Roku, Inc.", "3930X", "roku-nav", 0);
        RemoteActivity remote = FakeTv.connect("Den Roku");
        BottomNavigationView nav = remote.findViewById(R.id.bottom_nav);
        assertTrue(shown(remote) instanceof RokuFragment);

        nav.findViewById(R.id.control_fragment).performClick();
        assertTrue(shown(remote) instanceof ControlFragment);

        // Back from the control tab must put the Roku remote back in the container and reselect
        // the remote tab instead of finishing the activity.
        remote.onBackPressed();
        assertTrue(shown(remote) instanceof RokuFragment);
        assertEquals(R.id.remote_fragment, nav.getSelectedItemId());
        assertFalse(remote.isFinishing());
    }

    @Test
    public void keysOnADroppedTvAskToConnectAgain() throws Exception {
        tv = FakeTv.lg("PROMPT");
        RemoteActivity remote = FakeTv.connect("[LG] webOS TV OLED55");
        // Closing the first socket from the TV's side acts as the drop; the wait then polls the
        // shared controller until its device reports disconnected, so the click below only happens
        // once the app has seen the drop.
        tv.sockets.get(0).socket.close();   // the TV goes away
        FakeTv.waitFor(() -> !MediaCastController.getInstance().device.isConnected(), 10, "still connected");

        remote.findViewById(R.id.btnVolumeUp).performClick();

        // The toast text is matched exactly, so any change to that message breaks this test.
        assertEquals("TV disconnected, please connect again", ShadowToast.getTextOfLatestToast());
    }

    private static ConnectableDevice device(String name, String maker, String... services) {
        // Every device gets the loopback address and model M1, and the name is also passed as the
        // last argument, so the cases differ only in name, maker and services.
        ConnectableDevice device = new ConnectableDevice("127.0.0.1", name, maker, "M1", name);
        for (String service : services) device.addService(new DeviceService(service));
        return device;
    }

    /** The checks the key listeners run in turn: each brand must match its own and not the ones tried before it. */
    @Test
    public void brandChecksTellTheTvsApart() {
        ConnectableDevice samsung = device("Q60 TV", "Samsung Electronics", "DIAL");
        assertTrue(o_2.isSamsung(samsung) && o_2.usesDial(samsung));          // Samsung is tried before DIAL
        assertTrue(o_2.isSamsung(device("Samsung TV", null, "DIAL")));  // the name counts only without a maker
        assertFalse(o_2.isSamsung(device("Samsung soundbar", "LG Electronics", "DIAL")));

        // The name is null here, so the LG check has to decide from maker and service alone, and
        // none of the other checks may fail on the missing name.
        ConnectableDevice webOs = device(null, "LG Electronics", "webOS TV");
        assertTrue(o_2.isLg(webOs) && !o_2.usesDial(webOs) && !o_2.isSamsung(webOs));
        ConnectableDevice vizio = device("Vizio V-Series", "VIZIO", "Vizio");
        assertTrue(o_2.isVizio(vizio) && !o_2.isLg(vizio) && !o_2.usesDial(vizio));
        // A Fire TV also lists DIAL, yet it must not be taken for a Samsung.
        ConnectableDevice fire = device("Fire TV", "Amazon", "FireTV", "DIAL");
        assertTrue(o_2.isFireTv(fire) && !o_2.isSamsung(fire));
        ConnectableDevice roku = device("Den Roku", "Roku, Inc.", "Roku");
        // A Roku must fail all six checks.
        assertFalse(o_2.isSamsung(roku) || o_2.isFireTv(roku) || o_2.isLg(roku) || o_2.isVizio(roku) || o_2.usesDial(roku) || o_2.isAndroidTv(roku));
    }
}
