/*
 * When the dialog button is clicked, sends the pairing key typed into an EditText to a
 * ConnectableDevice, with blanks trimmed from both ends, and then hides the soft keyboard.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.connectsdk.device.ConnectableDevice;
import com.example.remote9d.ui.activities.TvScanningActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PairingDialogListener implements DialogInterface.OnClickListener {
    public final ConnectableDevice device;
    public final EditText editText;
    public final InputMethodManager inputMethodManager;

    public PairingDialogListener(ConnectableDevice connectableDevice, EditText editText, InputMethodManager inputMethodManager) {
        this.device = connectableDevice;
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Reading the static field initializes TvScanningActivity if that has not happened yet.
        int collectorBindFlag = TvScanningActivity.DEFAULT_FLAG;
        ConnectableDevice device = this.device;
        Intrinsics.checkNotNullParameter(device, "$device");
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        InputMethodManager inputMethodManager = this.inputMethodManager;
        Intrinsics.checkNotNullParameter(inputMethodManager, "$inputMethodManager");
        String text = editText.getText().toString();
        // end starts at the last index. An empty text gives -1, so the loop never runs and an
        // empty key is sent.
        int end = text.length() - 1;
        boolean startFound = false;
        int start = 0;
        // Trim characters up to and including the space from both ends of the entered key.
        while (start <= end) {
            // One index is inspected per pass: start until a character above 32 is found, then
            // end. Example: "  12 " moves start to 2, then end from 4 to 3, sending "12".
            // All-blank text moves start past end and sends an empty string.
            boolean isBlank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            } else if (isBlank) {
                start++;
            } else {
                startFound = true;
            }
        }
        // subSequence excludes its end index, hence end + 1.
        device.sendPairingKey(text.subSequence(start, end + 1).toString());
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
