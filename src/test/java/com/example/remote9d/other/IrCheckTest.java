/*
 * Covers the IR TV list's emitter check and the Haier check flow it leads to, with IrBench.Emitter
 * recording every pattern sent. checkedList sets whether the phone has an emitter, runs the check
 * and waits for its outcome. The Haier test then counts and compares the recorded patterns step by
 * step, and the other test takes the no-emitter path to the Wi-Fi scan.
 */
package com.example.remote9d.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.remote9d.ui.activities.HaierRemoteActivity;
import com.example.remote9d.ui.activities.IRTVCheckActivity;
import com.example.remote9d.ui.activities.IrTvsActivity;
import com.example.remote9d.ui.activities.WifiScanningActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.example.remote9d.ir.IrBench;
import com.example.remote9d.ir.IrBench.Emitter;
import com.example.remote9d.wifi.FakeTv;

import java.util.concurrent.TimeUnit;

/** The IR TV list checks the emitter, Haier opens the IR check, and each step transmits its key. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrBench.Emitter.class)
public class IrCheckTest {
    /**
     * Continue starts the check. After 4 s of looper time, either the list content or the no-IR
     * layout must become visible, polled for up to 5 more.
     */
    private static IrTvsActivity checkedList(boolean hasIr) {
        IrBench.Emitter.reset(hasIr);
        IrTvsActivity list = Robolectric.buildActivity(IrTvsActivity.class).setup().get();
        list.findViewById(R.id.btnContinue).performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        View shown = list.findViewById(hasIr ? R.id.mainContent : R.id.layoutNoIr);
        FakeTv.waitFor(() -> shown.getVisibility() == View.VISIBLE, 5, "the IR check did not end");
        return list;
    }

    private static int[] last() {
        // Locks the recording list while reading its most recent pattern; with nothing sent,
        // get(-1) throws.
        synchronized (Emitter.sent) {
            return Emitter.sent.get(Emitter.sent.size() - 1).pattern;
        }
    }

    @Test
    public void haierCheckSendsEachStepsKey() {
        IrTvsActivity list = checkedList(true);
        RecyclerView popular = list.findViewById(R.id.popularList);
        ShadowLooper.idleMainLooper();
        popular.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(IRTVCheckActivity.class.getName(), next.getComponent().getClassName());

        // Cleared so the counts below start from the check screen alone. Its setup must send
        // exactly one pattern, the first step's key.
        Emitter.sent.clear();
        IRTVCheckActivity check = Robolectric.buildActivity(IRTVCheckActivity.class, next).setup().get();
        assertEquals(1, Emitter.sent.size());
        int[] power = last();
        // Again repeats the current key, so the last pattern is unchanged.
        check.findViewById(R.id.btnAgain).performClick();
        assertArrayEquals(power, last());
        // Yes moves to step 2 of 7 and sends a different key.
        check.findViewById(R.id.btnYes).performClick();
        assertEquals("2/7", ((android.widget.TextView) check.findViewById(R.id.tvStep)).getText().toString());
        assertFalse(java.util.Arrays.equals(power, last()));
        // Five more Yes taps. 1 at setup, 1 for Again, 1 for step 2 and 5 here make 8 patterns,
        // and the last one equals the first step's again.
        for (int step = 3; step <= 7; step++) check.findViewById(R.id.btnYes).performClick();
        assertEquals(8, Emitter.sent.size());
        assertArrayEquals(power, last());
        // btnYes2 ends the check and opens the Haier remote.
        check.findViewById(R.id.btnYes2).performClick();
        assertEquals(HaierRemoteActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAnEmitterTheListOffersWifi() {
        IrTvsActivity list = checkedList(false);
        // With no emitter, the try-Wi-Fi button is shown and leads to the Wi-Fi scan.
        assertEquals(View.VISIBLE, list.findViewById(R.id.btnTryWIfi).getVisibility());
        list.findViewById(R.id.btnTryWIfi).performClick();
        assertEquals(WifiScanningActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
