package com.example.remote9d.androidtv;

import static com.example.remote9d.androidtv.FakeTvs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.config.ServiceDescription;
import com.example.remote9d.data.models.DeviceModel;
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

import java.util.ArrayList;
import java.util.Arrays;

import app.remote.AppUtils;
import app.remote.IdentityStore;

/**
 * J7: the user picks an Android TV (remote v2), types the code the TV shows, and the remote's keys
 * reach the TV as KeyInject messages.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidTvPairingTest {
    private FakeTvs.AndroidTv tv;
    private final Intent[] started = new Intent[1];

    @Before
    public void setUp() throws Exception {
        tv = new FakeTvs.AndroidTv();
        System.setProperty(DiscoveryManager.TARGET_PROPERTY, "127.0.0.1:" + tv.port);
        AppUtils.INSTANCE.setRemoteLaunched(false);
    }

    @After
    public void tearDown() {
        tv.close();
    }

    /** The device discovery would report for an Android TV v2 at 127.0.0.1 whose remote listens on port. */
    static ConnectableDevice androidTv(String serviceName, int port) {
        ConnectableDevice device = new ConnectableDevice("127.0.0.1", "Living Room TV", "Google", "Google TV", "uuid-atv");
        DeviceService service = new DeviceService(serviceName);
        ServiceDescription description = new ServiceDescription();
        description.setIpAddress("127.0.0.1");
        description.setPort(port);
        service.setServiceDescription(description);
        device.addService(service);
        return device;
    }

    /** Shows the device in the scan list and taps its row, as the user does. */
    static void pick(TvScanningActivity scan, ConnectableDevice device) {
        scan.viewModel.getDevicesLiveData().setValue(new ArrayList<>(Arrays.asList(new DeviceModel(device, "127.0.0.1", "Living Room TV"))));
        RecyclerView list = scan.binding.tvList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** From the scan screen to the pin dialog the TV's code asks for. */
    private Dialog pinDialog(TvScanningActivity scan) throws InterruptedException {
        pick(scan, androidTv("AndroidTV2", tv.port));
        waitFor("the pin dialog", () -> tv.shownCode != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etInputPinCode) != null);
        return ShadowDialog.getLatestDialog();
    }

    private boolean remoteStarted() {
        if (started[0] == null) started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started[0] != null;
    }

    @Test
    public void pairsWithTheShownCodeThenKeysReachTheTv() throws Exception {
        TvScanningActivity scan = Robolectric.buildActivity(TvScanningActivity.class).setup().get();
        Dialog dialog = pinDialog(scan);
        ((android.widget.EditText) dialog.findViewById(R.id.etInputPinCode)).setText(tv.shownCode);
        dialog.findViewById(R.id.btnPair).performClick();

        waitFor("the remote screen", this::remoteStarted);
        assertTrue(tv.paired);
        assertNotNull(new IdentityStore(RuntimeEnvironment.getApplication()).keyStore.getCertificateAlias(tv.certificate));
        assertEquals(RemoteActivity.class.getName(), started[0].getComponent().getClassName());
        waitFor("the app's configure answer", () -> !tv.received(RequestCase.CONFIGURE).isEmpty());

        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, started[0]).setup().get();
        remote.findViewById(R.id.btnPower).performClick();
        waitFor("the power key", () -> tv.received(RequestCase.KEY_INJECT).size() == 2);
        assertEquals(26, tv.received(RequestCase.KEY_INJECT).get(0).getKeyInject().getKeyCode());
        assertEquals(1, tv.received(RequestCase.KEY_INJECT).get(0).getKeyInject().getDirection());
        assertEquals(2, tv.received(RequestCase.KEY_INJECT).get(1).getKeyInject().getDirection());
    }

    @Test
    public void aWrongCodeIsRefusedBeforeItReachesTheTv() throws Exception {
        TvScanningActivity scan = Robolectric.buildActivity(TvScanningActivity.class).setup().get();
        Dialog dialog = pinDialog(scan);
        String code = tv.shownCode;
        String wrong = String.format("%02X", (Integer.parseInt(code.substring(0, 2), 16) + 1) & 255) + code.substring(2);
        ((android.widget.EditText) dialog.findViewById(R.id.etInputPinCode)).setText(wrong);
        dialog.findViewById(R.id.btnPair).performClick();

        waitFor("the failure toast", () -> scan.getString(R.string.connection_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList(10, 20, 30), tv.pairingMessages);
        assertEquals(null, new IdentityStore(RuntimeEnvironment.getApplication()).keyStore.getCertificateAlias(tv.certificate));
        assertEquals(false, remoteStarted());
    }
}
