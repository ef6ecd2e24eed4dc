/*
 * Dialog button listener whose action is chosen by kind, with target and extra carrying the
 * objects that kind needs.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.webkit.GeolocationPermissions;
import android.widget.EditText;

import com.example.remote9d.ui.activities.TvScanningActivity;
import com.inmobi.media.gb$h;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * 0 hides the soft keyboard; any other value hands target, extra, the dialog and the button
     * index on to gb$h.a.
     */
    public final int kind;
    /**
     * Cast per kind: an InputMethodManager for 0 and a GeolocationPermissions.Callback otherwise;
     * extra is then an EditText or a String.
     */
    public final Object target;
    public final Object extra;

    public DialogActionListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int collectorBindFlag;
        Object target = this.target;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                InputMethodManager inputMethodManager = (InputMethodManager) target;
                EditText editText = (EditText) extra;
                collectorBindFlag = TvScanningActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(inputMethodManager, "$inputMethodManager");
                Intrinsics.checkNotNullParameter(editText, "$editText");
                // The EditText only supplies the window token; flags 0 hides the keyboard however
                // it was shown.
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                return;
            default:
                // The dialog and the clicked button index are passed along unchanged.
                gb$h.a((GeolocationPermissions.Callback) target, (String) extra, dialogInterface, i);
                return;
        }
    }
}
