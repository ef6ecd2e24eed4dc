package com.example.remote9d.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.remote9d.random.RemoteDialogs;
import com.example.remote9d.ui.activities.HomeActivity;
import com.example.remote9d.ui.activities.LanguageSelectionActivity;
import com.example.remote9d.ui.fragments.SettingFragmentMain;
import com.sun.net.httpserver.HttpServer;
import com.universal.tv.remote.control.alltv.smart.remote.R;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.binding.InfoCardBaseBinding;
import app.binding.ListMenuBaseBinding;
import prefs.PreferenceStore;

/** Home hub, exit and rating (J3), app language (J2) and the settings rows (J24). */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SettingFragmentMain openSettings(HomeActivity home) {
        home.binding.bottomNav.setSelectedItemId(R.id.settingFragment);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Fragment shown = host.getChildFragmentManager().getFragments().get(0);
        return (SettingFragmentMain) shown;
    }

    @Test
    public void pickedLanguageIsStoredAndShownAndBackOnTheScreenDiscardsIt() {
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        RecyclerView list = screen.getBinding().languageRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.getBinding().actionView.performClick();
        assertEquals("ar", PreferenceStore.getInstance().getString("currentLanguageCode", "en"));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("ar", home.getResources().getConfiguration().getLocales().get(0).getLanguage());

        Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get().onBackPressed();   // back discards it
        assertEquals("en", PreferenceStore.getInstance().getString("currentLanguageCode", ""));
    }

    @Test
    public void backOnHomeOffersExitWithRating() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        ((ScaleRatingBar) exit.findViewById(R.id.ratingBar)).setRating(5f);
        assertTrue(PreferenceStore.getInstance().getBoolean("isRatingGiven", false));
        assertEquals("market://details?id=" + home.getPackageName(), nextStarted().getData().toString());
        home.getOnBackPressedDispatcher().onBackPressed();
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void themeRowStoresAndAppliesTheChoice() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SettingFragmentMain settings = openSettings(home);
        settings.getBinding().rowSix.performClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = settings.getChildFragmentManager().findFragmentByTag("ChangeThemeDialog");
        InfoCardBaseBinding choices = DataBindingUtil.getBinding(sheet.requireView());
        choices.labelFirst.performClick();
        assertEquals(2, PreferenceStore.getInstance().getInt("dark_theme_pref", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void languageRowRestartsHomeInTheNewLanguage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openSettings(home).getBinding().rowTwo.performClick();
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.rvLanguages);
        languages.measure(0, 0);
        languages.layout(0, 0, 1000, 1000);
        languages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("af", PreferenceStore.getInstance().getString("currentLanguageCode", "en"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent restart = nextStarted();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void shareAndPrivacyRowsFireTheirIntents() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListMenuBaseBinding rows = openSettings(home).getBinding();
        rows.rowFive.performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        rows.rowThree.performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void feedbackIsPostedToTheServer() throws Exception {
        BlockingQueue<String> bodies = new ArrayBlockingQueue<>(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"code\":200,\"status\":\"ok\",\"URL\":\"\",\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            openSettings(home).getBinding().rowOne.performClick();
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.etFeedback));
            RemoteDialogs.showFeedbackDialog(home, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etFeedback)).setText("Volume keys lag");
            dialog.findViewById(R.id.btnSendFeedback).performClick();
            String body = bodies.poll(10, TimeUnit.SECONDS);
            assertTrue(body, body.contains("\"message\":\"Volume keys lag\""));
        } finally {
            server.stop(0);
        }
    }
}
