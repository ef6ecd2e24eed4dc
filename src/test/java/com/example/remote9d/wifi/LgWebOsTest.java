/*
 * Drives the remote screen against a fake LG TV and checks what the TV receives. The connection
 * sends a register message carrying the pairing type, volume goes as an ssap URI, and OK and
 * number keys go as button frames once a pointer socket is open. With PIN pairing, the code typed
 * into the pairing dialog is sent to the TV. Each test creates its own fake TV, and the app is
 * reset before and after every test.
 */
package com.example.remote9d.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An LG webOS TV, paired on its prompt, gets volume and buttons over SSAP (port 3000). */
@RunWith(RobolectricTestRunner.class)
public class LgWebOsTest {
    /**
     * Assigned inside each test rather than in setUp, because each test picks the pairing type the
     * fake TV asks for; tearDown closes it.
     */
    private FakeTv lg;

    @Before
    public void setUp() {
        FakeTv.resetApp();
    }

    @After
    public void tearDown() {
        FakeTv.resetApp();
        lg.close();
    }

    @Test
    public void volumeAndOkReachTheTv() throws Exception {
        lg = FakeTv.lg("PROMPT");
        RemoteActivity remote = FakeTv.connect("[LG] webOS TV OLED55");
        assertTrue(lg.await("\"type\":\"register\"", 1).contains("\"pairingType\":\"PROMPT\""));
        assertTrue(remote.getSupportFragmentManager().findFragmentById(R.id.frag_container) instanceof RemoteFragment);

        remote.findViewById(R.id.btnVolumeUp).performClick();
        // Volume travels as an ssap request URI, while OK below travels as a button frame, so the
        // two presses take different paths to the TV.
        lg.await("ssap://audio/volumeUp", 10);
        remote.findViewById(R.id.btnOk).performClick();
        // OK is checked only after the pointer socket has been opened, since button frames go over
        // that socket.
        lg.await("open /pointer", 10);
        // A frame is a type line and a name line ending in a blank line, so OK arrives as
        // "type:button", "name:ENTER", then an empty line.
        assertEquals("type:button\nname:ENTER\n\n", lg.await("name:ENTER", 10));
    }

    @Test
    public void controlTabNumbersReachTheTvAsTheirOwnKeys() throws Exception {
        lg = FakeTv.lg("PROMPT");
        RemoteActivity remote = FakeTv.connect("[LG] webOS TV OLED55");
        remote.findViewById(R.id.control_fragment).performClick();
        // The tab click only queues a fragment change, so the main looper is idled to show the
        // control tab before its number buttons are looked up.
        ShadowLooper.idleMainLooper();

        remote.findViewById(R.id.btnNum3).performClick();
        // Each digit goes as its own button name, 3 and then 6, never as one combined number.
        assertEquals("type:button\nname:3\n\n", lg.await("name:3", 10));
        remote.findViewById(R.id.btnNum6).performClick();
        assertEquals("type:button\nname:6\n\n", lg.await("name:6", 10));
    }

    @Test
    public void codePromptGoesThroughThePairingDialog() throws Exception {
        lg = FakeTv.lg("PIN");
        TvScanningActivity scanning = FakeTv.scan(null, "[LG] webOS TV OLED55");
        FakeTv.row(scanning, "[LG] webOS TV OLED55").performClick();

        AlertDialog dialog = FakeTv.pairingDialog();
        // The spaces around the code are deliberate: the setPin request must carry just 7788, so
        // the app has to trim what is typed.
        FakeTv.field(dialog.getWindow().getDecorView()).setText(" 7788 ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(lg.await("ssap://pairing/setPin", 10).contains("\"pin\":\"7788\""));
        assertEquals(RemoteActivity.class.getName(), FakeTv.started(15).getComponent().getClassName());
    }
}
