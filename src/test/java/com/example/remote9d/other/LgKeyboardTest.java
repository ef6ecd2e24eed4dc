/*
 * Checks the LG keyboard screen two ways. Connected through FakeWebOs's scan flow, typed text and
 * the Done action reach the TV as messages. With no TV, the screen shows a toast and finishes
 * during setup.
 */
package com.example.remote9d.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.remote9d.ui.activities.LGKeyboardActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** With the webOS TV connected from the other build's scan, text typed on the LG keyboard screen goes into the TV's keyboard. */
@RunWith(RobolectricTestRunner.class)
public class LgKeyboardTest {
    private FakeWebOs tv;

    /**
     * Closing frees port 3000 and the discovery properties for the next test; the second test
     * builds no TV, so the field stays null there.
     */
    @After
    public void closeTv() {
        if (tv != null) tv.close();
    }

    @Test
    public void typedTextAndEnterReachTheTv() throws Exception {
        // A null PIN means registration succeeds at once.
        tv = new FakeWebOs(null);
        FakeWebOs.opened(FakeWebOs.scanAndTap());
        LGKeyboardActivity keyboard = Robolectric.buildActivity(LGKeyboardActivity.class).setup().get();
        assertFalse(keyboard.isFinishing());
        // The screen registers as the TV's remote keyboard first, and typing starts only after
        // that message has arrived.
        tv.await("registerRemoteKeyboard", 5);
        EditText field = keyboard.findViewById(R.id.etKeyboardInput);
        field.setText("news");
        assertTrue(tv.await("insertText", 5).contains("\"text\":\"news\""));
        // Done goes straight to the field's editor action, which must lead the TV to receive
        // sendEnterKey.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        tv.await("sendEnterKey", 5);
    }

    @Test
    public void withoutATvTheScreenSaysSoAndCloses() {
        LGKeyboardActivity keyboard = Robolectric.buildActivity(LGKeyboardActivity.class).setup().get();
        assertTrue(keyboard.isFinishing());
        assertEquals(keyboard.getString(R.string.tv_disconnected_connect_again), ShadowToast.getTextOfLatestToast());
    }
}
