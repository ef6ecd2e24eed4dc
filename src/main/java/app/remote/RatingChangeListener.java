/*
 * Reacts to a rating bar change in one of two ways: it reveals a feedback label and two input
 * fields, or, for a high rating, it dismisses the dialog and opens the app store page.
 */
package app.remote;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final TextView labelView;
    public final EditText firstField;
    public final EditText secondField;
    public final Dialog dialog;
    public final Context context;

    public RatingChangeListener(TextView textView, EditText editText, EditText editText2, Dialog dialog2, Context context2) {
        this.labelView = textView;
        this.firstField = editText;
        this.secondField = editText2;
        this.dialog = dialog2;
        this.context = context2;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // The fromUser flag is not checked, so a rating set from code triggers the same handling.
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "$context");
        View view = this.labelView;
        View view2 = this.firstField;
        View view3 = this.secondField;
        // Low ratings ask for feedback, high ratings go to the store
        if (f <= 3.0f) {
            view.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            return;
        }
        dialog2.dismiss();
        view.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        AppUtils.openAppStore(context2);
    }
}
