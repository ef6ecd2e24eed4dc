package com.example.remote9d.androidtv;

import static com.example.remote9d.androidtv.FakeTvs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.utils.RemoteProtoNew.RemoteMessage.RequestCase;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.remote.IdentityStore;

/**
 * J7: the user picks an Android TV (remote v2), types the code the TV shows, and the remote's keys
 * reach the TV as KeyInject messages.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidTvPairingTest {
    private FakeTvs.AndroidTv tv;

    @Before
    public void setUp() throws Exception {
        tv = FakeTvs.androidTv();
    }

    @After
    public void tearDown() {
        tv.close();
    }

    /** From the scan screen to the code dialog, with the TV showing its code. */
    private Dialog pinDialog() throws InterruptedException {
        TvScanningActivity scan = Robolectric.buildActivity(TvScanningActivity.class).setup().get();
        FakeTvs.pick(scan, FakeTvs.device(null, tv.port, "AndroidTV2"));
        waitFor("the code dialog", () -> tv.shownCode != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etInputPinCode) != null);
        return ShadowDialog.getLatestDialog();
    }

    private String storedAlias() throws Exception {
        return new IdentityStore(RuntimeEnvironment.getApplication()).keyStore.getCertificateAlias(tv.certificate);
    }

    @Test
    public void pairsWithTheShownCodeThenKeysReachTheTv() throws Exception {
        Dialog dialog = pinDialog();
        ((EditText) dialog.findViewById(R.id.etInputPinCode)).setText(tv.shownCode);
        dialog.findViewById(R.id.btnPair).performClick();

        Intent[] next = new Intent[1];
        waitFor("the remote screen", () -> (next[0] = FakeTvs.nextStarted()) != null);
        assertEquals(RemoteActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(tv.paired);
        assertNotNull(storedAlias());
        waitFor("the app's configure answer", () -> !tv.received(RequestCase.CONFIGURE).isEmpty());

        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, next[0]).setup().get();
        remote.findViewById(R.id.btnPower).performClick();
        waitFor("the power key", () -> tv.received(RequestCase.KEY_INJECT).size() == 2);
        assertEquals(List.of("26/1", "26/2"), tv.received(RequestCase.KEY_INJECT).stream()
                .map(message -> message.getKeyInject().getKeyCode() + "/" + message.getKeyInject().getDirection())
                .collect(Collectors.toList()));
    }

    @Test
    public void aMistypedCodeIsRefusedBeforeItReachesTheTv() throws Exception {
        Dialog dialog = pinDialog();
        String code = tv.shownCode;
        String wrong = String.format("%02X", (Integer.parseInt(code.substring(0, 2), 16) + 1) & 255) + code.substring(2);
        ((EditText) dialog.findViewById(R.id.etInputPinCode)).setText(wrong);
        dialog.findViewById(R.id.btnPair).performClick();

        waitFor("the failure toast", () -> RuntimeEnvironment.getApplication().getString(R.string.connection_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(10, 20, 30), tv.pairingMessages);
        assertNull(storedAlias());
        assertNull(FakeTvs.nextStarted());
    }
}
