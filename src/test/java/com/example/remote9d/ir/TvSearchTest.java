/*
 * Drives the IR brand search under Robolectric, with the IrBench emitter shadow on, along three
 * paths. A filtered result opens the IR remote and loads that brand's codes into IrCodeRepository.
 * A missing brand that is named is written to FirebaseDatabase and thanked with a FeedbackDialog.
 * An empty name or a lost network keeps the request dialog open and the store unchanged. Each test
 * starts from openSearch, and type and requestDialog build on it; filtering and loading run off
 * the main thread, so each step polls with IrBench.waitFor instead of asserting at once.
 */
package com.example.remote9d.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.remote.IrCodeRepository;
import app.remote.ui.FeedbackDialog;
import app.remote.ui.RequestTvDialog;
import com.example.remote9d.ui.activities.IRRemoteActivity;
import com.example.remote9d.ui.activities.IRScanningActivityNew;
import com.example.remote9d.ui.activities.TvSearchActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Search the brand list; a result opens its remote; a missing brand is requested and kept. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrBench.Emitter.class)
public class TvSearchTest {

    @Before
    public void phoneWithEmitter() {
        // Every test starts on a phone with an IR emitter. Clearing the repository singleton makes
        // getInstance build a new one, so the tableName and buttonCodes checked below come from
        // this test alone, since statics outlive a test in one JVM.
        IrBench.Emitter.reset(true);
        IrCodeRepository.instance = null;
    }

    /** The search screen, opened from the brand list's search field, with its brands loaded. */
    private static TvSearchActivity openSearch() {
        IRScanningActivityNew scan = Robolectric.buildActivity(IRScanningActivityNew.class).setup().get();
        scan.getBinding().searchView.performClick();
        TvSearchActivity search = IrBench.follow(TvSearchActivity.class);
        RecyclerView list = search.getBinding().brandsList;
        // A null adapter means nothing has loaded yet, and more than 100 rows is taken as the full
        // brand list having arrived.
        IrBench.waitFor("the brands", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 100);
        return search;
    }

    /** Types into the search field; the list filters on a background thread. */
    private static void type(TvSearchActivity search, String text, int expectedRows) {
        search.getBinding().searchInput.setText(text);
        // Polls for an exact row count, so type(search, "zzqx", 0) returns only once the filter
        // has emptied the list.
        IrBench.waitFor(expectedRows + " rows", () -> search.getBinding().brandsList.getAdapter().getItemCount() == expectedRows);
    }

    /**
     * The values written to the database, keyed by path; it is read again after each action so
     * later writes are seen.
     */
    private static Map<String, Object> stored() {
        return FirebaseDatabase.getInstance().getValues();
    }

    private static RequestTvDialog requestDialog(TvSearchActivity search, String brand) {
        // A query matching no brand shows notFoundLayout, whose noResultText opens the request
        // dialog.
        type(search, "zzqx", 0);
        assertEquals(View.VISIBLE, search.getBinding().notFoundLayout.getVisibility());
        search.getBinding().noResultText.performClick();
        ShadowLooper.idleMainLooper();
        // The open dialog is reached through the activity's deviceListAdapter field, and isAdded
        // confirms it is showing before its input is filled.
        RequestTvDialog request = search.deviceListAdapter;
        assertTrue(request.isAdded());
        request.binding.brandNameInput.setText(brand);
        return request;
    }

    @Test
    public void typingFiltersAndTheResultOpensTheIrRemote() {
        TvSearchActivity search = openSearch();
        type(search, "LG", 1); // as typed, with capitals
        IrBench.tapBrand(search.getBinding().brandsList, "LG");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the emitter check
        // peekNextStartedActivity leaves the started intent queued, so IrBench.follow can still
        // take it once it exists.
        IrBench.waitFor("the IR remote", () ->
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        IrBench.follow(IRRemoteActivity.class);
        // Codes load in the background, and a power entry is taken as the sign that LG's table has
        // been read.
        IrBench.waitFor("LG's codes", () -> IrCodeRepository.getInstance(RuntimeEnvironment.getApplication())
                .buttonCodes.containsKey("power"));
        assertEquals("LG", IrCodeRepository.getInstance(RuntimeEnvironment.getApplication()).tableName);
    }

    @Test
    public void missingBrandIsRequestedThenThanked() {
        TvSearchActivity search = openSearch();
        RequestTvDialog request = requestDialog(search, "Zenith Z55");
        request.binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();

        // Looks for the key that holds the submitted name; if several did, the last one found
        // wins.
        String key = null;
        for (Map.Entry<String, Object> e : stored().entrySet()) {
            if ("Zenith Z55".equals(e.getValue())) {
                key = e.getKey();
            }
        }
        // The key must be requestedTvs/tv_name_ followed by two to four digits ending in 1, so
        // tv_name_41 passes and tv_name_1 does not. The message shows the key when the check
        // fails.
        assertTrue("stored under " + key, key != null && key.matches("requestedTvs/tv_name_\\d{1,3}1"));

        // One second in, a FeedbackDialog must be showing; a second later the request dialog
        // itself must have been removed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        boolean thanked = false;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            thanked |= f instanceof FeedbackDialog && f.isAdded();
        }
        assertTrue("thank-you sheet", thanked);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(request.isAdded());
    }

    @Test
    public void requestNeedsANameAndANetwork() {
        TvSearchActivity search = openSearch();
        RequestTvDialog request = requestDialog(search, "");
        // Size before the two refused submits, compared again at the end.
        int before = stored().size();
        request.binding.submitButton.performClick();
        // An empty name is refused at once with the field error, without the looper running.
        assertEquals(search.getString(R.string.this_field_should_not_be_empty),
                String.valueOf(request.binding.brandNameInput.getError()));

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network inactive, a named request gets the no-internet toast once the
        // looper runs. It writes nothing and leaves the dialog up for another try.
        shadowOf(network).setDefaultNetworkActive(false);
        request.binding.brandNameInput.setText("Zenith Offline");
        request.binding.submitButton.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(search.getString(R.string.internet_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals(before, stored().size());
        assertTrue(request.isAdded());
    }
}
