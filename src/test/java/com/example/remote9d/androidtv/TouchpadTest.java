/*
 * Robolectric tests of the touchpad screen against a fake Android TV that records the
 * remote-protocol messages it receives. One test connects a remote, opens the touchpad through
 * btnTrackPad, lays it out at phone size, feeds it a tap and two swipes, and reads the key codes
 * back from the TV's KEY_INJECT messages. The other clears the connected device and expects a
 * reconnect toast.
 */
package com.example.remote9d.androidtv;

import static com.example.remote9d.androidtv.FakeTvs.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.TouchpadActivity;
import com.example.remote9d.utils.RemoteProtoNew.RemoteMessage;
import com.example.remote9d.utils.RemoteProtoNew.RemoteMessage.RequestCase;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.remote.MediaCastController;

/** On the touchpad a tap sends OK (DPAD_CENTER) and a swipe the D-pad key of its direction. */
@RunWith(RobolectricTestRunner.class)
public class TouchpadTest {
    /**
     * A fresh fake Android TV is made before each test and closed after it.
     */
    private FakeTvs.AndroidTv tv;

    @Before
    public void setUp() throws Exception {
        tv = FakeTvs.androidTv(true);
    }

    @After
    public void tearDown() {
        tv.close();
    }

    /** The touchpad as shown on a phone screen, ready for touches. */
    private static View pad(TouchpadActivity touchpad) {
        View root = touchpad.getWindow().getDecorView();
        // Exact 1080×1920 specs give the pad a real size; without measure and layout its width and
        // height would be 0 and every gesture would start at the origin.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return touchpad.findViewById(R.id.touchPadContainer);
    }

    /** A finger down at the pad's centre, optionally moved by (dx, dy), then lifted. */
    private static void gesture(View pad, float dx, float dy) {
        // Centre from position plus half the size; for example, a pad at left 0 and 1080 wide
        // gives x = 540.
        float x = pad.getLeft() + pad.getWidth() / 2f;
        float y = pad.getTop() + pad.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A move is sent only for a nonzero offset, so gesture(pad, 0, 0) is a tap: down and up at
        // one point.
        if (dx != 0 || dy != 0) pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Advancing the main clock by 400 ms lets work the gesture posted with a delay run before
        // the next gesture starts.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    /**
     * Keeps the key code of each KEY_INJECT message whose direction is 1, in the order received;
     * other directions are ignored.
     */
    private List<Integer> keysPressed() {
        List<Integer> keys = new ArrayList<>();
        for (RemoteMessage message : tv.received(RequestCase.KEY_INJECT)) {
            if (message.getKeyInject().getDirection() == 1) keys.add(message.getKeyInject().getKeyCode());
        }
        return keys;
    }

    @Test
    public void tapsAndSwipesReachTheAndroidTvAsOkAndDpadKeys() throws Exception {
        RemoteActivity remote = FakeTvs.connectedRemote(tv);
        remote.findViewById(R.id.btnTrackPad).performClick();
        Intent next = FakeTvs.nextStarted();
        assertEquals(TouchpadActivity.class.getName(), next.getComponent().getClassName());
        View pad = pad(Robolectric.buildActivity(TouchpadActivity.class, next).setup().get());

        gesture(pad, 0, 0);
        // Waiting for each count before the next gesture keeps the keys in gesture order.
        waitFor("OK", () -> keysPressed().size() == 1);
        gesture(pad, 2000, 0);
        waitFor("right", () -> keysPressed().size() == 2);
        // Screen y grows downward, so a negative dy is an upward swipe.
        gesture(pad, 0, -2000);
        waitFor("up", () -> keysPressed().size() == 3);
        // Android key codes: 23 is DPAD_CENTER, 22 is DPAD_RIGHT and 19 is DPAD_UP.
        assertEquals(List.of(23, 22, 19), keysPressed());
    }

    @Test
    public void aGestureWithoutAConnectedTvAsksToReconnect() {
        MediaCastController.getInstance().device = null; // as in an app that has not connected yet
        // Built with no intent, as when the touchpad opens without a remote.
        View pad = pad(Robolectric.buildActivity(TouchpadActivity.class).setup().get());
        gesture(pad, 0, 0);
        // Checked right away, with no waiting, because the gesture already ran the main looper.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tv_disconnected_connect_again), ShadowToast.getTextOfLatestToast());
    }
}
