/*
 * Runs the app's start under Robolectric. SplashScreen is built with its full lifecycle, looper
 * time is advanced by hand, and the application's queue of started activities shows when Home
 * opens. Ad behaviour is checked only through messages logged under the tag Ads, with ids served
 * as JSON in the remoteconfig.values system property, which is removed after each test. The splash
 * must move on even when every ad load fails. Later tests follow the flow into Home, the remote
 * type choice, and a return to the foreground.
 */
package com.example.remote9d.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.remote.AppUtils;
import com.example.remote9d.ads_manager.models.AdsIds;
import com.example.remote9d.ui.activities.HomeActivity;
import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;
import com.google.gson.Gson;
import com.example.remote9d.ui.activities.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import prefs.PreferenceStore;

/** The app's start: the splash, started as Android starts it, moves on to Home by itself. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Reads and consumes the next intent any activity started through the application, so each
     * call sees a later start or null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Before
    public void freshInstall() {   // the app's preference store outlives a test's Application
        PreferenceStore.getInstance().preferences.edit().clear().commit();
    }

    @After
    public void clearServedConfig() {
        System.clearProperty("remoteconfig.values");
    }

    @Test
    public void firstOpenReachesHomeAfterTwelveSecondsLaterOpensAfterEight() {
        // First open: nothing is started after 11 seconds of looper time, but Home is started
        // after 13, which brackets the first-launch delay. The splash must also be finishing by
        // then.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.get().isFinishing());
        splash.pause().stop().destroy();   // Android ends the finished splash

        // Second open on the same store: nothing after 7 seconds and Home after 9. The first run
        // must therefore have left state in the preference store that shortens the delay.
        Robolectric.buildActivity(SplashScreen.class).setup();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void servedAdIdsAreRequestedAndHomeFollows() {
        // All ad ids sit under one top-level key. The ids are plain labels that reappear in the
        // log lines asserted below.
        System.setProperty("remoteconfig.values", "{\"ad_release_52_1_5_2\":{"
                + "\"app_open_splash\":{\"show\":true,\"ad_id\":\"open-1\"},"
                + "\"language_native\":{\"show\":true,\"ad_id\":\"language-1\"},"
                + "\"wifi_button_inter\":{\"show\":true,\"ad_id\":\"wifi-1\"},"
                + "\"ir_button_inter\":{\"show\":true,\"ad_id\":\"ir-1\"},"
                + "\"home_screen_native\":{\"show\":true,\"ad_id\":\"home-1\"},"
                + "\"wifi_screen_inter\":{\"show\":true,\"ad_id\":\"wifi-screen-1\"},"
                + "\"ir_screen_inter\":{\"show\":true,\"ad_id\":\"ir-screen-1\"}}}");
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Runs the tasks already due, after which all the requests checked below must be logged.
        ShadowLooper.idleMainLooper();
        List<String> requests = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            requests.add(item.msg);
        }
        // Only membership is checked, so the order of the five requests does not matter. The two
        // screen interstitials are not expected here.
        for (String id : new String[] {"native ad requested: language-1", "app open ad requested: open-1",
                "interstitial ad requested: wifi-1", "interstitial ad requested: ir-1", "native ad requested: home-1"}) {
            assertTrue(id + " in " + requests, requests.contains(id));
        }
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS); // every load fails; the timer moves on
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // The type choice's cards preload the interstitials of the Wi-Fi and IR screens that follow.
        Robolectric.buildActivity(HomeActivity.class, home).setup().get().findViewById(R.id.btnConnect).performClick();
        // Home's connect click started the type choice, and its intent builds it here. One second
        // of looper time lets it settle before the log is cleared, so only the card clicks are
        // left.
        RemoteTypeSelectionActivity choice = Robolectric.buildActivity(RemoteTypeSelectionActivity.class, nextStarted()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowLog.clear();
        // Clicking the second card and then the first must log the Wi-Fi screen's interstitial
        // first and the IR screen's second.
        choice.getBinding().layoutSecond.performClick();
        choice.getBinding().layoutFirst.performClick();
        List<ShadowLog.LogItem> cards = ShadowLog.getLogsForTag("Ads");
        assertEquals("interstitial ad requested: wifi-screen-1", cards.get(0).msg);
        assertEquals("interstitial ad requested: ir-screen-1", cards.get(1).msg);
    }

    @Test
    public void backInTheForegroundTheAppRequestsItsAppOpenAd() {
        // Android creates the manifest's start-up provider with the process; Robolectric only on first use (robolectric#8461).
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        // Only the resume app-open id is served in this test.
        System.setProperty("remoteconfig.values", "{\"ad_release_52_1_5_2\":{\"app_open_resume\":{\"show\":true,\"ad_id\":\"resume-1\"}}}");
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        splash.pause().stop().destroy();   // Android ends the finished splash
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, nextStarted()).setup();
        // Home goes to the background and two seconds pass before the log is cleared, so only
        // requests made after the return are counted.
        home.pause().stop();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ShadowLog.clear();
        // Returning to the foreground must request the resume ad within one second of looper time.
        home.start().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.equals("app open ad requested: resume-1")));
    }

    @Test
    public void remoteAdIdsApplyOnlyWhenShownAndNotEmpty() {
        // The splash only serves as the receiver for applyAdIds here, and its timer is never
        // advanced.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        String json = "{\"home_screen_native\":{\"show\":true,\"ad_id\":\"home-1\"},"
                + "\"exit_native\":{\"show\":false,\"ad_id\":\"exit-1\"},"
                + "\"ir_button_inter\":{\"show\":true,\"ad_id\":\"\"}}";
        // Three cases: a shown entry with an id applies it, a hidden entry leaves the exit native
        // empty, and a shown entry with an empty id leaves the IR button id empty.
        splash.applyAdIds(new Gson().fromJson(json, AdsIds.class));
        assertEquals("home-1", AppUtils.INSTANCE.getNativeHome());
        assertEquals("", AppUtils.INSTANCE.getNativeExit());
        assertEquals("", AppUtils.INSTANCE.getIrButtonInterstitialId());
    }

    @Test
    public void homeShowsItsTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // After the looper has run, Home's bottom navigation must hold three items and start on
        // the home fragment.
        assertEquals(3, home.binding.bottomNav.getMenu().size());
        assertEquals(com.universal.tv.remote.control.alltv.smart.remote.R.id.homeFragment,
                home.navController.getCurrentDestination().getId());
    }
}
