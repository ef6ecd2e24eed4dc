/*
 * Click handler that closes the given dialog and then runs the supplied callback on every click.
 */
package app.remote;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissAndWifiClickListener implements View.OnClickListener {
    public final Dialog $dialog;
    public final Function0<?> $onWifiClicked;

    public DismissAndWifiClickListener(Dialog dialog, Function0<?> onWifiClicked) {
        this.$dialog = dialog;
        this.$onWifiClicked = onWifiClicked;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the callback always runs with the dialog already closed.
        this.$dialog.dismiss();
        this.$onWifiClicked.invoke();
    }
}
