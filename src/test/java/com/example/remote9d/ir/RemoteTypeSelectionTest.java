package com.example.remote9d.ir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.remote9d.ui.activities.HomeActivity;
import com.example.remote9d.ui.activities.IRScanningActivityNew;
import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import prefs.PreferenceStore;

/** Home's connect button opens the remote-type choice; its cards lead to the IR and Wi-Fi flows. */
@RunWith(RobolectricTestRunner.class)
public class RemoteTypeSelectionTest {

    @Before
    public void freshInstall() {   // the app's preference store outlives a test's Application
        PreferenceStore.getInstance().preferences.edit().clear().commit();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void connectThenIrCardOpensBrandListAndWifiCardOpensScan() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.btnConnect).performClick();
        RemoteTypeSelectionActivity choice = IrBench.follow(RemoteTypeSelectionActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the cards ignore taps within 0.5 s of boot

        // No interstitial ever fills, so each card goes on at once.
        choice.getBinding().layoutFirst.performClick();
        assertEquals(IRScanningActivityNew.class.getName(), nextStarted().getComponent().getClassName());
        choice.getBinding().layoutSecond.performClick();
        assertEquals(TvScanningActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void laterVisitsShowTheFullChoice() {
        RemoteTypeSelectionActivity first = Robolectric.buildActivity(RemoteTypeSelectionActivity.class).setup().get();
        assertEquals(View.GONE, first.getBinding().layoutThird.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        first.getBinding().layoutFirst.performClick();

        // Having chosen once, the next visit is no longer the first one.
        RemoteTypeSelectionActivity again = Robolectric.buildActivity(RemoteTypeSelectionActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.getBinding().layoutThird.getVisibility());
        assertEquals(View.VISIBLE, again.getBinding().menuButton.getVisibility());
    }
}
