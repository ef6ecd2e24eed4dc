package com.example.remote9d.androidtv;

import static com.example.remote9d.androidtv.FakeTvs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.utils.RemoteProtoNew.ImeBatchEdit;
import com.example.remote9d.utils.RemoteProtoNew.RemoteMessage;
import com.example.remote9d.utils.RemoteProtoNew.RemoteMessage.RequestCase;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import app.remote.ui.KeyboardDialog;

/** J14: the keyboard sheet types into the text field the TV shows; Done sends Enter. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    private FakeTvs.AndroidTv tv;
    private KeyboardDialog sheet;

    @Before
    public void setUp() throws Exception {
        tv = FakeTvs.androidTv();
        RemoteActivity remote = FakeTvs.connectedRemote(tv);
        tv.showTextField("ab", "Search");
        waitFor("the TV's text field", () -> {
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if ("ANDROID_TEXT_UPDATED".equals(sent.getAction())) return true;
            }
            return false;
        });
        remote.findViewById(R.id.btnKeypad).performClick();
        ShadowLooper.idleMainLooper();
        Fragment fragment = remote.getSupportFragmentManager().findFragmentById(R.id.frag_container);
        sheet = (KeyboardDialog) fragment.getChildFragmentManager().findFragmentByTag("keyboard");
    }

    @After
    public void tearDown() {
        tv.close();
    }

    private List<String> edits() {
        List<String> out = new ArrayList<>();
        for (RemoteMessage message : tv.received(RequestCase.IME_BATCH_EDIT)) {
            ImeBatchEdit edit = message.getImeBatchEdit();
            out.add(edit.getImeCounter() + "/" + edit.getFieldCounter() + " " + edit.getEditInfo(0).getTextFieldStatus().getParam1()
                    + ":" + edit.getEditInfo(0).getTextFieldStatus().getStr());
        }
        return out;
    }

    @Test
    public void typedTextReachesTheTvFieldAndDoneSendsEnter() throws Exception {
        EditText field = sheet.getBinding().etSearch;
        assertEquals("Search", field.getHint().toString());
        assertEquals("ab", field.getText().toString());

        field.append("c");
        waitFor("the first edit", () -> edits().size() == 1);
        field.append("d");
        waitFor("the second edit", () -> edits().size() == 2);
        assertEquals(List.of("5/7 2:c", "5/7 3:d"), edits());

        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor("Enter", () -> !tv.received(RequestCase.KEY_INJECT).isEmpty());
        assertEquals(66, tv.received(RequestCase.KEY_INJECT).get(0).getKeyInject().getKeyCode());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void erasingACharacterSendsDelete() throws Exception {
        EditText field = sheet.getBinding().etSearch;
        field.getText().delete(1, 2);
        waitFor("Delete", () -> !tv.received(RequestCase.KEY_INJECT).isEmpty());
        assertEquals(67, tv.received(RequestCase.KEY_INJECT).get(0).getKeyInject().getKeyCode());
        assertEquals(List.of(), edits());
    }

    @Test
    public void textTypedOnTheTvShowsInTheOpenSheet() throws Exception {
        tv.showTextField("abcd", "Search");
        EditText field = sheet.getBinding().etSearch;
        waitFor("the TV's new text", () -> field.getText().toString().equals("abcd"));
        assertEquals(List.of(), edits());
    }
}
