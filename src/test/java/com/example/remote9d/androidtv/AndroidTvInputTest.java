/*
 * Robolectric tests that drive the remote screen of an app already paired with a fake v2 Android
 * TV, and check the protocol messages that fake records. setUp stores the fake's certificate,
 * picks the TV from the scan screen, waits for the app's configure answer and takes the
 * RemoteFragment out of the remote activity. The keyboard() and voice() helpers bring the app to
 * the keyboard sheet or the voice screen. edits() turns the recorded IME batch edits into short
 * strings that can be compared. Every check polls with waitFor, because the fake TV reads and
 * answers on its own daemon threads.
 */
package com.example.remote9d.androidtv;

import static com.example.remote9d.androidtv.FakeTvs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.VoiceCommandActivity;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.utils.RemoteProtoNew;
import com.example.remote9d.utils.RemoteProtoNew.ImeObject;
import com.example.remote9d.utils.RemoteProtoNew.RemoteMessage.RequestCase;
import com.example.remote9d.utils.RemoteProtoNew.VoiceConfig;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import app.remote.ui.KeyboardDialog;

/**
 * What the Android TV remote sends besides keys, on a paired TV: text typed in the keyboard sheet,
 * voice and app links.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidTvInputTest {
    private FakeTvs.AndroidTv tv;
    private RemoteActivity remote;
    private RemoteFragment fragment;

    @Before
    public void setUp() throws Exception {
        // true selects the v2 fake, which speaks protobuf remote messages.
        tv = FakeTvs.androidTv(true);
        remote = FakeTvs.connectedRemote(tv);
        // Tests click views through this fragment's binding directly, instead of finding them in
        // the activity's layout.
        fragment = (RemoteFragment) remote.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    @After
    public void tearDown() {
        // Closing the fake closes its sockets, which ends the threads blocked on them.
        tv.close();
    }

    /** The TV shows a search field holding "ab", then the user opens the keyboard sheet. */
    private KeyboardDialog keyboard() throws Exception {
        // The fake sends an ImeKeyInject carrying app counter 5 and field counter 7, then an
        // ImeShowRequest for the same field, with the cursor after the last character.
        tv.showTextField("ab", "Search");
        // The sheet is opened only after the app has broadcast ANDROID_TEXT_UPDATED, that is,
        // after it has taken in the TV's field, so the sheet can show that text and hint.
        waitFor("the TV's text field", () -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> "ANDROID_TEXT_UPDATED".equals(sent.getAction())));
        fragment.binding.btnKeypad.performClick();
        // The sheet is a child fragment tagged "keyboard" that is added after the click, so it has
        // to be polled for.
        waitFor("the sheet", () -> fragment.getChildFragmentManager().findFragmentByTag("keyboard") != null);
        return (KeyboardDialog) fragment.getChildFragmentManager().findFragmentByTag("keyboard");
    }

    /** The IME edits the TV received, as "ime counter/field counter position:text". */
    private List<String> edits() {
        // Only the first edit info of each batch is read. For example, counters 5 and 7 with
        // param1 2 and text "c" give "5/7 2:c".
        return tv.received(RequestCase.IME_BATCH_EDIT).stream().map(message -> {
            ImeObject edit = message.getImeBatchEdit().getEditInfo(0).getTextFieldStatus();
            return message.getImeBatchEdit().getImeCounter() + "/" + message.getImeBatchEdit().getFieldCounter()
                    + " " + edit.getParam1() + ":" + edit.getStr();
        }).collect(Collectors.toList());
    }

    @Test
    public void typedTextReachesTheTvFieldAndDoneSendsEnter() throws Exception {
        KeyboardDialog sheet = keyboard();
        EditText field = sheet.getBinding().etSearch;
        assertEquals("Search", field.getHint().toString());
        assertEquals("ab", field.getText().toString());

        // Appending "c" to "ab" gives an edit at position 2, and "d" then lands at 3. Each append
        // is awaited on its own, so the two edits arrive in order.
        field.append("c");
        waitFor("the first edit", () -> edits().size() == 1);
        field.append("d");
        waitFor("the second edit", () -> edits().size() == 2);
        assertEquals(List.of("5/7 2:c", "5/7 3:d"), edits());

        EditorInfo editor = new EditorInfo();   // the soft keyboard's action key, as the field asks for it
        // imeOptions masked with IME_MASK_ACTION is the action the field asked for, which is the
        // same action the soft keyboard's key would perform.
        field.onCreateInputConnection(editor).performEditorAction(editor.imeOptions & EditorInfo.IME_MASK_ACTION);
        waitFor("Enter", () -> !tv.received(RequestCase.KEY_INJECT).isEmpty());
        // 66 is Android's KEYCODE_ENTER, and the sheet must also have closed.
        assertEquals(66, tv.received(RequestCase.KEY_INJECT).get(0).getKeyInject().getKeyCode());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void erasingACharacterSendsDelete() throws Exception {
        // delete(1, 2) removes the "b" of "ab", a single character.
        keyboard().getBinding().etSearch.getText().delete(1, 2);
        waitFor("Delete", () -> !tv.received(RequestCase.KEY_INJECT).isEmpty());
        // 67 is Android's KEYCODE_DEL; an erased character goes as a key and not as an IME edit.
        assertEquals(67, tv.received(RequestCase.KEY_INJECT).get(0).getKeyInject().getKeyCode());
        assertEquals(List.of(), edits());
    }

    @Test
    public void textTypedOnTheTvShowsInTheOpenSheet() throws Exception {
        EditText field = keyboard().getBinding().etSearch;
        // The TV changes its field while the sheet is open; the app has to show the new text
        // without echoing it back as an edit.
        tv.showTextField("abcd", "Search");
        waitFor("the TV's new text", () -> field.getText().toString().equals("abcd"));
        assertEquals(List.of(), edits());
    }

    /** The user taps the mic (RECORD_AUDIO granted); the voice screen starts streaming. */
    private VoiceCommandActivity voice() throws Exception {
        // With RECORD_AUDIO already granted, the mic tap goes straight to the voice screen instead
        // of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        fragment.binding.btnVoice.performClick();
        // Robolectric records started activities without launching them, so the intent is taken
        // here and the activity is built from it.
        Intent next = FakeTvs.nextStarted();
        assertEquals(VoiceCommandActivity.class.getName(), next.getComponent().getClassName());
        VoiceCommandActivity voice = Robolectric.buildActivity(VoiceCommandActivity.class, next).setup().get();
        waitFor("audio", () -> !tv.received(RequestCase.VOICE_PAYLOAD).isEmpty());
        return voice;
    }

    @Test
    public void voiceStreamsUntilTheTvEndsTheSession() throws Exception {
        VoiceCommandActivity voice = voice();
        VoiceConfig config = tv.received(RequestCase.VOICE_BEGIN).get(0).getVoiceBegin().getVoiceConfig();
        // Sample rate 8000 Hz, channel config 16 and audio format 2, which match AudioFormat's
        // CHANNEL_IN_MONO and ENCODING_PCM_16BIT.
        assertEquals(List.of(8000, 16, 2), List.of(config.getSampleRate(), config.getChannelConfig(), config.getAudioFormat()));
        // Index 0 holds the configure answer that connectedRemote waited for, so VOICE_BEGIN has
        // to be the very next message the app sent.
        assertEquals(RequestCase.VOICE_BEGIN, tv.received.get(1).getRequestCase());

        // When the TV ends the session, the app must answer with its own VoiceEnd, stop listening,
        // drop its AudioRecord and show the mic button again.
        tv.send(RemoteProtoNew.RemoteMessage.newBuilder().setVoiceEnd(RemoteProtoNew.VoiceEnd.newBuilder()).build());
        waitFor("the app's voice end", () -> !tv.received(RequestCase.VOICE_END).isEmpty());
        assertFalse(voice.getListening());
        assertNull(voice.getAudioRecord());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.btnVoice).getVisibility());
    }

    @Test
    public void aSecondTapEndsTheVoiceSession() throws Exception {
        VoiceCommandActivity voice = voice();
        // The animation is the control that stops listening while a session is running.
        voice.getBinding().voiceAnimation.lottieAnimation.performClick();
        waitFor("the app's voice end", () -> !tv.received(RequestCase.VOICE_END).isEmpty());
        assertFalse(voice.getListening());
        assertNull(voice.getAudioRecord());
    }

    @Test
    public void tappingAnAppSendsItsDeepLink() throws Exception {
        RecyclerView apps = fragment.binding.appsList;
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 1080, 300);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Each click is awaited before the next one, so the two links are recorded in click order.
        waitFor("Netflix", () -> tv.received(RequestCase.APP_LINK_LAUNCH_REQUEST).size() == 1);
        apps.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor("Prime Video", () -> tv.received(RequestCase.APP_LINK_LAUNCH_REQUEST).size() == 2);
        assertEquals(List.of("https://www.netflix.com/title.*", "https://app.primevideo.com"), tv.received(RequestCase.APP_LINK_LAUNCH_REQUEST)
                .stream().map(message -> message.getAppLinkLaunchRequest().getAppLink()).collect(Collectors.toList()));
    }
}
