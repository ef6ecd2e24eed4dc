/*
 * Checks the Haier IR remote with ConsumerIrManager replaced by IrBench.Emitter, which records
 * each transmitted frame or reports no emitter. The first test starts at the brand list, taps
 * Haier, lets the emitter check run, and follows the HaierRemoteActivity it starts; the others
 * build that activity directly. Keys on different pager pages must send NEC frames at 38028 Hz,
 * which IrBench.pulseDistanceBytes decodes into four bytes. A recreated activity must show a
 * single visible fragment whose keys still send. Without an emitter, a key press leads to the
 * Wi-Fi offer and nothing is transmitted.
 */
package com.example.remote9d.ir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import app.binding.RemoteFragmentBinding;
import app.remote.ui.BaseFragment;
import app.remote.ui2.HaierRemoteFragment3;
import app.remote.ui2.MainFragment;
import com.example.remote9d.ui.activities.HaierRemoteActivity;
import com.example.remote9d.ui.activities.IRScanningActivityNew;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Haier, picked from the brand list, opens its own remote whose pages transmit the Haier codes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrBench.Emitter.class)
public class HaierRemoteTest {

    /** The remote page the pager shows at the given tab, after the user swipes to it. */
    private static RemoteFragmentBinding page(HaierRemoteActivity haier, int tab) {
        MainFragment pages = haier.getHomeFragment();
        // Switching without smooth scrolling and then idling lets the pager create the page before
        // its binding is read.
        pages.getBinding().viewPager.setCurrentItem(tab, false);
        ShadowLooper.idleMainLooper();
        // The binding of the adapter's item for that tab is read as a RemoteFragmentBinding; the
        // cast fails for a page of another layout.
        return (RemoteFragmentBinding) ((BaseFragment<?>) pages.getPagerAdapter().getItem(tab)).getBinding();
    }

    /** NEC frame of the Haier table: address 0x04, then the command and its inverse. */
    private static void assertHaierNec(int command, IrBench.Sent sent) {
        assertEquals(38028, sent.frequency);
        // The fourth byte is the command inverted and masked to 8 bits, e.g. command 0x02 gives
        // 0xFD; 9000 and 4500 are the leader mark and space in microseconds.
        assertArrayEquals(new int[] {0x04, 0xFB, command, ~command & 0xFF},
                IrBench.pulseDistanceBytes(sent.pattern, 9000, 4500));
    }

    @Test
    public void haierFromBrandListSendsHaierCodesFromItsPages() {
        // The recorded frames are static and shared across tests, so they are cleared here along
        // with setting the emitter present.
        IrBench.Emitter.reset(true);
        IRScanningActivityNew scan = Robolectric.buildActivity(IRScanningActivityNew.class).setup().get();
        // The brand list gets one second of main-looper time to fill before a row is searched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        IrBench.tapBrand(scan.getBinding().popularList, "Haier");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the emitter check
        // The check finishes on a background thread, so the wait idles until a start is queued;
        // peek leaves the intent for follow to take.
        IrBench.waitFor("the Haier remote", () ->
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        HaierRemoteActivity haier = IrBench.follow(HaierRemoteActivity.class);

        page(haier, 0).remoteButton30.performClick(); // first layout: volume up
        // nextSent removes the frame it returns, so each assertion consumes exactly the frame of
        // the tap before it.
        assertHaierNec(0x02, IrBench.nextSent());
        page(haier, 2).remoteButton27.performClick(); // third layout: power
        assertHaierNec(0x08, IrBench.nextSent());
        page(haier, 4).remoteButton23.performClick(); // fifth layout: index, the Haier back key
        assertHaierNec(0x5B, IrBench.nextSent());
    }

    @Test
    public void aRecreatedRemoteShowsOnePageAndItsKeysStillSend() {
        IrBench.Emitter.reset(true);
        ActivityController<HaierRemoteActivity> controller =
                Robolectric.buildActivity(HaierRemoteActivity.class).setup();
        // The settings tab is selected before recreation, so the restored state has a fragment
        // other than the remote selected.
        controller.get().findViewById(R.id.setting_fragment).performClick();
        controller.recreate(); // a rotation
        HaierRemoteActivity haier = controller.get();
        // After recreation, exactly one fragment may be visible; restored fragments must not show
        // on top of each other.
        assertEquals(1, haier.getSupportFragmentManager().getFragments().stream()
                .filter(f -> !f.isHidden()).count());

        haier.findViewById(R.id.remote_fragment).performClick();
        // findFirst().get() throws if the home fragment holds no HaierRemoteFragment3, so the test
        // also fails when the remote page is not restored.
        BaseFragment<?> first = (BaseFragment<?>) haier.getHomeFragment().getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof HaierRemoteFragment3).findFirst().get();
        ((RemoteFragmentBinding) first.getBinding()).remoteButton30.performClick();
        assertHaierNec(0x02, IrBench.nextSent());
    }

    @Test
    public void withoutEmitterAKeyOffersWifi() {
        IrBench.Emitter.reset(false);
        HaierRemoteActivity haier = Robolectric.buildActivity(HaierRemoteActivity.class).setup().get();
        page(haier, 0).remoteButton30.performClick();
        // The dialog appears after background work; it is identified as the no-IR dialog by its
        // cancel button.
        IrBench.waitFor("the no-IR dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btnCancelNoIRDialog) != null;
        });

        // Connect Wi-Fi must start TvScanningActivity and finish the remote, and the key press
        // must have transmitted nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConnectWifi).performClick();
        assertEquals(TvScanningActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        assertTrue(haier.isFinishing());
        assertEquals(0, IrBench.sentCount());
    }
}
