/*
 * Drives the home screen, the language screen and the settings tab, and checks what each action
 * stores in PreferenceStore and which activity it starts. Every test begins from a cleared store.
 * openSettings moves the bottom navigation to the settings destination and returns the fragment
 * the NavHostFragment shows. nextStarted pops started intents one by one, so clicks and reads must
 * stay in the same order. Screens the app starts are rebuilt from the captured intent, as the
 * system would start them. The feedback test points the app at a local FeedbackServer through a
 * system property and polls for the confirmation toast.
 */
package com.example.remote9d.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.remote9d.ui.activities.HomeActivity;
import com.example.remote9d.ui.activities.LanguageSelectionActivity;
import com.example.remote9d.ui.fragments.SettingFragmentMain;
import com.universal.tv.remote.control.alltv.smart.remote.R;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import feedback.FeedbackServer;
import prefs.PreferenceStore;

/** Home hub, exit and rating, app language and the settings rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {
    @Before
    public void freshInstall() {   // the app's preference store outlives a test's Application
        // commit writes synchronously, so the clear is finished before the test reads any key and
        // defaults such as "en" mean nothing was chosen.
        PreferenceStore.getInstance().preferences.edit().clear().commit();
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so successive calls yield
        // successive starts, then null once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SettingFragmentMain openSettings(HomeActivity home) {
        // Idling after the click lets the navigation transaction run before the host's fragments
        // are read.
        home.binding.bottomNav.findViewById(R.id.settingFragment).performClick();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The first child of the host's fragment manager is taken as the current destination; the
        // cast fails if it is not the settings fragment.
        Fragment shown = host.getChildFragmentManager().getFragments().get(0);
        return (SettingFragmentMain) shown;
    }

    @Test
    public void pickedLanguageIsStoredAndShownAndBackOnTheScreenDiscardsIt() {
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        RecyclerView list = screen.getBinding().languageRecyclerView;
        // A RecyclerView creates no view holders until it is measured and laid out, so it gets a
        // 1080x1920 frame before row 2 is looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.getBinding().actionView.performClick();
        assertEquals("ar", PreferenceStore.getInstance().getString("currentLanguageCode", "en"));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A HomeActivity built after the pick must apply the stored code to its resources' locale.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("ar", home.getResources().getConfiguration().getLocales().get(0).getLanguage());

        Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get().onBackPressed();   // back discards it
        // The empty default makes this strict: "en" has to be actually stored, replacing the
        // earlier "ar", not merely absent.
        assertEquals("en", PreferenceStore.getInstance().getString("currentLanguageCode", ""));
    }

    @Test
    public void backOnHomeOffersExitWithRating() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Back goes through the dispatcher, where the home screen shows its exit dialog;
        // ShadowDialog returns it as the latest dialog.
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        ((ScaleRatingBar) exit.findViewById(R.id.ratingBar)).setRating(5f);
        assertTrue(PreferenceStore.getInstance().getBoolean("isRatingGiven", false));
        assertEquals("market://details?id=" + home.getPackageName(), nextStarted().getData().toString());
        // After rating, it takes two more back presses for the activity to finish.
        home.getOnBackPressedDispatcher().onBackPressed();
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void themeRowStoresAndAppliesTheChoice() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SettingFragmentMain settings = openSettings(home);
        settings.requireView().findViewById(R.id.layoutTheme).performClick();
        // Idling commits the sheet's show transaction, so findFragmentByTag can find it among the
        // settings fragment's children.
        ShadowLooper.idleMainLooper();
        Fragment sheet = settings.getChildFragmentManager().findFragmentByTag("ChangeThemeDialog");
        sheet.requireView().findViewById(R.id.ivDarkTheme).performClick();
        // Choosing dark stores 2 under dark_theme_pref and switches the process-wide default night
        // mode to MODE_NIGHT_YES.
        assertEquals(2, PreferenceStore.getInstance().getInt("dark_theme_pref", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void languageRowRestartsHomeInTheNewLanguage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openSettings(home).requireView().findViewById(R.id.layoutLanguages).performClick();
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.rvLanguages);
        // The dialog's list is laid out by hand so view holders exist; position 1 is expected to
        // be Afrikaans, code "af".
        languages.measure(0, 0);
        languages.layout(0, 0, 1000, 1000);
        languages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("af", PreferenceStore.getInstance().getString("currentLanguageCode", "en"));
        // Advancing the main looper's clock by 2 seconds runs the restart the language change
        // posts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent restart = nextStarted();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK shows the restart replaces the task rather than stacking a
        // second home screen.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The home screen rebuilt from the restart intent must show the stored language's name in
        // the settings row.
        View rows = openSettings(Robolectric.buildActivity(HomeActivity.class, restart).setup().get()).requireView();
        assertEquals("Afrikaans", ((TextView) rows.findViewById(R.id.tvLanguageValue)).getText().toString());
    }

    @Test
    public void sharePrivacyAndRateRowsRunTheirActions() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View rows = openSettings(home).requireView();
        rows.findViewById(R.id.layoutShareApp).performClick();
        // Each click is followed by its own nextStarted, so every read takes the intent of the row
        // just tapped.
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        rows.findViewById(R.id.layoutPrivacy).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        rows.findViewById(R.id.layoutRateUs).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar));
    }

    @Test
    public void typedFeedbackReachesTheFeedbackServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through port(); try-with-resources
        // closes the server after the test.
        try (FeedbackServer server = new FeedbackServer(0)) {
            // Set before the activity is built and cleared in finally, so later tests see no
            // override.
            System.setProperty("feedback.base.url", "http://127.0.0.1:" + server.port() + "/");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            openSettings(home).requireView().findViewById(R.id.layoutFeedback).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Sending with an empty field must only show a prompt; the final count of one request
            // shows this attempt posted nothing.
            dialog.findViewById(R.id.btnSendFeedback).performClick();
            assertEquals(home.getString(R.string.please_enter_feedback), ShadowToast.getTextOfLatestToast());
            ((EditText) dialog.findViewById(R.id.etFeedback)).setText("Volume keys lag");
            dialog.findViewById(R.id.btnSendFeedback).performClick();
            String sent = home.getString(R.string.feedback_sent);
            // The request runs off the main thread, so the loop idles the main looper every 20 ms
            // until the feedback_sent toast appears, failing after 10 seconds.
            for (long end = System.currentTimeMillis() + 10_000; !sent.equals(ShadowToast.getTextOfLatestToast()); Thread.sleep(20)) {
                assertTrue("no feedback-sent toast", System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, server.received.size());
            // The request body doubles as the failure message and must carry the typed text as the
            // JSON field "message".
            assertTrue(server.received.get(0), server.received.get(0).contains("\"message\":\"Volume keys lag\""));
        } finally {
            System.clearProperty("feedback.base.url");
        }
    }
}
