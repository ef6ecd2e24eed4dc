/*
 * Drives the remote settings screens under Robolectric and checks what they start and what they
 * store. One test clicks the two rows of the settings screen and reads the started intents in
 * click order. The other two change a choice on the layout or behaviour screen, check the value in
 * PreferenceStore, then build a second instance of the same screen to check that it shows the
 * stored value.
 */
package com.example.remote9d.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import com.example.remote9d.ui.activities.RemoteBehaviourActivity;
import com.example.remote9d.ui.activities.RemoteLayoutActivity;
import com.example.remote9d.ui.activities.RemoteSettingActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceStore;

/** Remote settings open the layout and behaviour screens; their choices are stored and read back. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    @Test
    public void settingsRowsOpenTheirScreens() {
        RemoteSettingActivity settings = Robolectric.buildActivity(RemoteSettingActivity.class).setup().get();
        settings.findViewById(R.id.btnRemoteLayout).performClick();
        // getNextStartedActivity consumes the intent it returns, so the call after the second
        // click sees only the behaviour screen's intent.
        assertEquals(RemoteLayoutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.btnRemoteBehaviour).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(RemoteBehaviourActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void layoutChoiceIsStoredAndReadBack() {
        RemoteLayoutActivity first = Robolectric.buildActivity(RemoteLayoutActivity.class).setup().get();
        // The fallback passed here is 0, so reading 1 means building the layout screen already
        // wrote its default.
        assertEquals(1, PreferenceStore.getInstance().getInt("remoteLayoutType", 0));
        first.findViewById(R.id.layoutTypeTwo).performClick();
        assertEquals(2, PreferenceStore.getInstance().getInt("remoteLayoutType", 0));
        // A fresh instance reads the stored 2 back. Each drawable is compared by the resource it
        // was created from: the type-two radio must be checked and the type-one radio unchecked.
        RemoteLayoutActivity again = Robolectric.buildActivity(RemoteLayoutActivity.class).setup().get();
        assertEquals(2, PreferenceStore.getInstance().getInt("remoteLayoutType", 0));
        assertEquals(R.drawable.ic_radio_checked, shadowOf(again.<android.widget.ImageView>findViewById(R.id.radioTypeTwo).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_radio_unchecked, shadowOf(again.<android.widget.ImageView>findViewById(R.id.radioTypeOne).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void hapticChoiceIsStoredAndReadBack() {
        RemoteBehaviourActivity first = Robolectric.buildActivity(RemoteBehaviourActivity.class).setup().get();
        CompoundButton haptic = first.findViewById(R.id.switchHaptic);
        // The switch starts unchecked. One click must write true under isHepticFeedbackOn before a
        // new screen is built to read it.
        assertFalse(haptic.isChecked());
        haptic.performClick();
        assertTrue(PreferenceStore.getInstance().getBoolean("isHepticFeedbackOn"));
        RemoteBehaviourActivity again = Robolectric.buildActivity(RemoteBehaviourActivity.class).setup().get();
        assertTrue(again.<CompoundButton>findViewById(R.id.switchHaptic).isChecked());
    }
}
