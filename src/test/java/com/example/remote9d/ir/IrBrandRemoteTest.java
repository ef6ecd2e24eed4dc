package com.example.remote9d.ir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.remote.IrCodeRepository;
import app.remote.ui.IRControlFragment;
import com.example.remote9d.ui.activities.IRRemoteActivity;
import com.example.remote9d.ui.activities.IRScanningActivityNew;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Pick a brand, the emitter check passes, and the IR remote's keys transmit that brand's codes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrBench.Emitter.class)
public class IrBrandRemoteTest {

    @Before
    public void freshCodeStore() {
        IrCodeRepository.instance = null; // the app's one-per-process store; each test is a fresh process
    }

    /** The brand list, after the first second in which it fills. */
    private static IRScanningActivityNew brandList() {
        IRScanningActivityNew scan = Robolectric.buildActivity(IRScanningActivityNew.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return scan;
    }

    /** After the check dialog's 3 s and its background check, the screen the app opened. */
    private static <T extends android.app.Activity> T afterIrCheck(Class<T> next) {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        IrBench.waitFor("the next screen", () ->
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return IrBench.follow(next);
    }

    /** The brand's codes load in the background (AsyncTask) while the remote opens. */
    private static void codesLoaded(String button) {
        IrBench.waitFor("the brand's codes",
                () -> IrCodeRepository.getInstance(RuntimeEnvironment.getApplication()).buttonCodes.containsKey(button));
    }

    private static Fragment shownPage(IRRemoteActivity remote) {
        ShadowLooper.idleMainLooper();
        return remote.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    @Test
    public void lgPowerSendsNecCodeAt38kHz() {
        IrBench.Emitter.reset(true);
        IrBench.tapBrand(brandList().getBinding().brandsList, "LG");
        IRRemoteActivity remote = afterIrCheck(IRRemoteActivity.class);
        codesLoaded("power");

        ((IRRemoteFragment) shownPage(remote)).getBinding().btnPower.performClick();
        IrBench.Sent sent = IrBench.nextSent();
        assertEquals(38028, sent.frequency); // 38 kHz as the Pronto carrier word 0x6D gives it
        // NEC: 9 ms + 4.5 ms leader, address 0x04 and its inverse, command 0x08 (power) and its inverse
        assertArrayEquals(new int[] {0x04, 0xFB, 0x08, 0xF7}, IrBench.pulseDistanceBytes(sent.pattern, 9000, 4500));
    }

    @Test
    public void samsungKeypadDigitSendsSamsung32Code() {
        IrBench.Emitter.reset(true);
        IrBench.tapBrand(brandList().getBinding().popularList, "Samsung");
        IRRemoteActivity remote = afterIrCheck(IRRemoteActivity.class);
        codesLoaded("button1");

        remote.getBinding().bottomNavigation.findViewById(R.id.control_fragment).performClick();
        IRControlFragment keypad = (IRControlFragment) shownPage(remote);
        // Samsung's table has colour codes, so the keypad shows the colour keys.
        assertEquals(View.VISIBLE, keypad.getBinding().remoteButton2.getVisibility());
        keypad.getBinding().remoteButton8.performClick(); // digit 1
        IrBench.Sent sent = IrBench.nextSent();
        assertEquals(38028, sent.frequency);
        // Samsung32: 4.5 ms + 4.5 ms leader, address 0x07 twice, command 0x04 (digit 1) and its inverse
        assertArrayEquals(new int[] {0x07, 0x07, 0x04, 0xFB}, IrBench.pulseDistanceBytes(sent.pattern, 4500, 4500));
    }

    @Test
    public void brandWithoutCodesDropsTheEarlierBrandsCodes() {
        IrBench.Emitter.reset(true);
        IRScanningActivityNew scan = brandList();
        IrBench.tapBrand(scan.getBinding().popularList, "Samsung");
        IRRemoteActivity samsung = afterIrCheck(IRRemoteActivity.class);
        codesLoaded("red");
        ((IRRemoteFragment) shownPage(samsung)).getBinding().btnBackIr.performClick();

        // Back on the list, a brand the code database lacks: its remote has no codes of its own.
        IrBench.tapBrand(scan.getBinding().popularList, "Hisense");
        IRRemoteActivity remote = afterIrCheck(IRRemoteActivity.class);
        IrBench.waitFor("Hisense's (empty) codes",
                () -> IrCodeRepository.getInstance(RuntimeEnvironment.getApplication()).buttonCodes.isEmpty());
        remote.getBinding().bottomNavigation.findViewById(R.id.control_fragment).performClick();
        assertEquals(View.GONE, ((IRControlFragment) shownPage(remote)).getBinding().remoteButton2.getVisibility());
    }

    @Test
    public void withoutEmitterTheCheckOffersWifi() {
        IrBench.Emitter.reset(false);
        IrBench.tapBrand(brandList().getBinding().popularList, "Sony");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Dialog check = ShadowDialog.getLatestDialog();
        IrBench.waitFor("the no-IR state",
                () -> check.findViewById(R.id.btnConnectWifi).getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ir_not_available_title),
                ((TextView) check.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, check.findViewById(R.id.btnContinue).getVisibility());

        check.findViewById(R.id.btnConnectWifi).performClick();
        assertEquals(TvScanningActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, IrBench.sentCount());
    }
}
