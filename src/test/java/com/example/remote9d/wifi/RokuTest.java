package com.example.remote9d.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import app.remote.ui.RokuFragment;

/** The Roku remote sends ECP keypresses over HTTP on port 8060. */
@RunWith(RobolectricTestRunner.class)
public class RokuTest {
    private FakeTv roku;

    @Before
    public void setUp() throws Exception {
        FakeTv.resetApp();
        roku = new FakeTv("roku:ecp", "Bedroom Roku", "Roku, Inc.", "3930X", "roku-remote", 8060);
    }

    @After
    public void tearDown() {
        FakeTv.resetApp();
        roku.close();
    }

    @Test
    public void keysReachTheRokuOneAfterAnother() throws Exception {
        RemoteActivity remote = FakeTv.connect("Bedroom Roku");
        assertTrue(remote.getSupportFragmentManager().findFragmentById(R.id.frag_container) instanceof RokuFragment);

        remote.findViewById(R.id.btnHome).performClick();
        roku.await("POST /keypress/Home", 10);
        Thread.sleep(1000);   // a key pressed a moment later must not be left in the queue
        remote.findViewById(R.id.btnBack).performClick();
        roku.await("POST /keypress/Back", 10);
    }

    /** A second Roku picked on the scan screen gets the keys, not the one picked first. */
    @Test
    public void aSecondRokuGetsItsOwnKeys() throws Exception {
        try (FakeTv kitchen = new FakeTv("127.0.0.7", "roku:ecp", "Kitchen Roku Express", "Roku, Inc.", "3930X", "roku-kitchen", 8060)) {
            FakeTv.connect("Bedroom Roku").findViewById(R.id.btnOk).performClick();
            roku.await("POST /keypress/Select", 10);

            RemoteActivity remote = FakeTv.connect("Kitchen Roku Express");
            remote.findViewById(R.id.btnOk).performClick();
            remote.findViewById(R.id.btnHome).performClick();
            kitchen.await("POST /keypress/Select", 10);
            kitchen.await("POST /keypress/Home", 10);
            assertEquals(1, roku.received.stream().filter(r -> r.startsWith("POST /keypress/")).count());
        }
    }

    /** A key the Roku drops unanswered is given up, so the keys after it still go. */
    @Test
    public void aKeyTheRokuDropsDoesNotHoldUpTheNext() {
        roku.hangUpOn = "/keypress/Home";
        RemoteActivity remote = FakeTv.connect("Bedroom Roku");
        remote.findViewById(R.id.btnHome).performClick();
        remote.findViewById(R.id.btnBack).performClick();
        roku.await("POST /keypress/Back", 10);
    }

    /** Holding and dragging a d-pad arrow is one key down and one key up, however far the finger moves. */
    @Test
    public void draggingOnTheDpadSendsOneKeyUp() throws Exception {
        View down = FakeTv.connect("Bedroom Roku").findViewById(R.id.navDown);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            down.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        }
        roku.await("POST /keyup/Down", 10);
        Thread.sleep(1000);   // any further key would have been sent by now
        assertEquals(List.of("POST /keydown/Down", "POST /keyup/Down"),
                roku.received.stream().filter(r -> r.startsWith("POST /key")).collect(Collectors.toList()));
    }

    @Test
    public void unreachableRokuIsBroadcastAsANetworkError() {
        RemoteActivity remote = FakeTv.connect("Bedroom Roku");
        roku.close();

        remote.findViewById(R.id.btnOk).performClick();

        FakeTv.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "ROKU_NETWORK_ERROR".equals(i.getAction())), 10, "no ROKU_NETWORK_ERROR broadcast");
    }
}
