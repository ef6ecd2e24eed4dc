/*
 * Drives the premium screen with store prices supplied through the billing.products property. It
 * checks that buying and restoring each end in a toast and leave the screen open. A second test
 * checks that the welcome screen marks itself seen and continues to Home.
 */
package com.example.remote9d.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.example.remote9d.ui.activities.HomeActivity;
import com.example.remote9d.ui.activities.PremiumActivity;
import com.example.remote9d.ui.activities.TutorialActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceStore;

/** Premium prices from the billing stand-in and no purchase passing; the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTutorialTest {
    /**
     * The property is global to the JVM, so it is cleared after every test.
     */
    @After
    public void clearStore() {
        System.clearProperty("billing.products");
    }

    @Test
    public void premiumShowsStorePricesAndNothingIsBought() {
        // Entries are split by ';' into product=price. week_sub's value has two parts, and the
        // part after '|' is the price shown in the trial message; remove_ads25 and month_sub_7.99
        // fill the other two price fields.
        System.setProperty("billing.products", "remove_ads25=$4.99;week_sub=Free|$2.99;month_sub_7.99=$7.99");
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("$4.99", premium.binding.getTvRemoveAdsPrice().getText().toString());
        assertEquals(premium.getString(R.string.trial_message, "$2.99"), premium.binding.getTvTrialMessage().getText().toString());
        assertEquals("$7.99", premium.binding.getTvMonthlyPrice().getText().toString());

        // Continue attempts a purchase that fails, and the screen stays open.
        premium.binding.getBtnContinue().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(premium.getString(R.string.other_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(premium.isFinishing());
        premium.binding.getBtnRestore().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(premium.getString(R.string.other_nothing_to_restore), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void welcomeCountsAsSeenAndContinuesHome() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Setup alone stores shouldShowTutorialScreen as false; had nothing been written, the
        // default of true would come back.
        assertFalse(PreferenceStore.getInstance().getBoolean("shouldShowTutorialScreen", true));
        tutorial.findViewById(R.id.btnContinue).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }
}
