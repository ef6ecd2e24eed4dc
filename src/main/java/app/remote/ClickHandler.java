/*
 * Click listener shared by several buttons, where type picks the action and first and second hold
 * that action's inputs. For type 0, first is a Kotlin ObjectRef holding the PIN typed so far and
 * second is the EnterPinCallbacks; any other type hands first, second and the clicked view to
 * o8_2.a.
 */
package app.remote;

import android.text.TextUtils;
import android.view.View;

import com.inmobi.media.c8_2;
import com.inmobi.media.o8_2;

import app.connection.EnterPinCallbacks;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                Ref.ObjectRef enteredCodeRef = (Ref.ObjectRef) obj2;
                EnterPinCallbacks enterPinCallbacks = (EnterPinCallbacks) obj;
                Intrinsics.checkNotNullParameter(enteredCodeRef, "$enteredCode");
                Intrinsics.checkNotNullParameter(enterPinCallbacks, "$enterPinCallbacks");
                // Only a non-empty code is passed on; an empty or null element makes the click a
                // no-op.
                if (!Intrinsics.areEqual(enteredCodeRef.element, "") && !TextUtils.isEmpty((CharSequence) enteredCodeRef.element)) {
                    enterPinCallbacks.onPinEntered((String) enteredCodeRef.element);
                    return;
                }
                return;
            default:
                o8_2.a((o8_2) obj2, (c8_2) obj, view);
                return;
        }
    }
}
