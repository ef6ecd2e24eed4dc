package com.example.remote9d.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.universal.tv.remote.control.alltv.smart.remote.R;

/** Test bench for the IR jobs: the phone's IR emitter (a ConsumerIrManager shadow) and small UI helpers. */
public final class IrBench {
    private IrBench() {
    }


    /** One IR frame the app handed to ConsumerIrManager.transmit. */
    public static final class Sent {
        public final int frequency;
        public final int[] pattern;

        Sent(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /** ConsumerIrManager on a phone whose emitter is present or not; it records what is transmitted. */
    @Implements(ConsumerIrManager.class)
    public static class Emitter {
        static volatile boolean present = true;
        public static final List<Sent> sent = new ArrayList<>();

        public static void reset(boolean hasEmitter) {
            present = hasEmitter;
            synchronized (sent) {
                sent.clear();
            }
        }

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected boolean hasIrEmitter() {
            return present;
        }

        @Implementation
        protected void transmit(int frequency, int[] pattern) {
            synchronized (sent) {
                sent.add(new Sent(frequency, pattern.clone()));
            }
        }
    }

    /** Runs main-looper work while background threads (coroutines on IO, AsyncTask) finish, for up to 10 s. */
    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next frame the app transmits. */
    static Sent nextSent() {
        waitFor("an IR transmission", () -> {
            synchronized (Emitter.sent) {
                return !Emitter.sent.isEmpty();
            }
        });
        synchronized (Emitter.sent) {
            return Emitter.sent.remove(0);
        }
    }

    static int sentCount() {
        synchronized (Emitter.sent) {
            return Emitter.sent.size();
        }
    }

    /** Taps the list row that shows the given brand name. */
    static void tapBrand(RecyclerView list, String brand) {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && brand.equals(((TextView) row.itemView.findViewById(R.id.tvBrandName)).getText().toString())) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row for " + brand);
    }

    /** The activity the app started last, built as Android would start it. */
    static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Reads a pulse-distance frame (NEC and Samsung32): the leader mark and space, then 32 bits sent
     * least significant first, each a ~560 us mark and a short (0) or long (1) space. Returns the 4 bytes.
     */
    static int[] pulseDistanceBytes(int[] pattern, int leaderMark, int leaderSpace) {
        assertTrue("too short: " + pattern.length, pattern.length >= 2 + 64 + 1);
        assertNear(leaderMark, pattern[0]);
        assertNear(leaderSpace, pattern[1]);
        int[] bytes = new int[4];
        for (int bit = 0; bit < 32; bit++) {
            assertNear(560, pattern[2 + 2 * bit]);
            int space = pattern[3 + 2 * bit];
            assertTrue("bit space " + space, Math.abs(space - 560) < 150 || Math.abs(space - 1690) < 150);
            if (space > 1100) {
                bytes[bit / 8] |= 1 << (bit % 8);
            }
        }
        assertNear(560, pattern[66]);
        return bytes;
    }

    /** Within 5 %, what an IR receiver accepts. */
    static void assertNear(int expectedMicros, int actualMicros) {
        assertTrue("expected ~" + expectedMicros + " us, got " + actualMicros,
                Math.abs(actualMicros - expectedMicros) <= expectedMicros / 20);
    }
}
