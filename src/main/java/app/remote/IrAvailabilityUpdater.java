/*
 * Applies the outcome of an IR check to a dialog whose views are already built. When the flag is
 * true, the dialog closes and the continue callback runs. Otherwise the same dialog is reworked in
 * place: the animation is swapped for a no-IR image, the continue button is swapped for a close
 * button, and an animated Wi-Fi option appears along with a matching title and message. It changes
 * views, so under Android's rules it has to run on the UI thread.
 */
package app.remote;

import android.app.Activity;
import android.app.Dialog;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import kotlin.jvm.functions.Function0;

public final class IrAvailabilityUpdater implements Runnable {
    /**
     * Fixed at construction; run reads it once to choose between closing the dialog and switching
     * it to the no-IR layout.
     */
    public final boolean $isIrAvailable;
    public final Dialog $dialog;
    public final Function0<?> $onIrAvailable;
    public final ImageView $imgNoIr;
    public final LottieAnimationView $animationView;
    public final ImageButton $btnClose;
    public final TextView $btnContinue;
    public final TextView $btnTryWifi;
    public final Activity $activity;
    public final TextView $titleText;
    public final TextView $messageText;

    public IrAvailabilityUpdater(boolean isIrAvailable, Dialog dialog, Function0<?> onIrAvailable, ImageView imgNoIr,
            LottieAnimationView animationView, ImageButton btnClose, TextView btnContinue, TextView btnTryWifi,
            Activity activity, TextView titleText, TextView messageText) {
        this.$isIrAvailable = isIrAvailable;
        this.$dialog = dialog;
        this.$onIrAvailable = onIrAvailable;
        this.$imgNoIr = imgNoIr;
        this.$animationView = animationView;
        this.$btnClose = btnClose;
        this.$btnContinue = btnContinue;
        this.$btnTryWifi = btnTryWifi;
        this.$activity = activity;
        this.$titleText = titleText;
        this.$messageText = messageText;
    }

    @Override
    public final void run() {
        if (this.$isIrAvailable) {
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closed.
            this.$dialog.dismiss();
            this.$onIrAvailable.invoke();
        } else {
            // Without an IR blaster the dialog switches to its "not available" state
            ExtFuncsKt.visible(this.$imgNoIr);
            ExtFuncsKt.gone(this.$animationView);
            ExtFuncsKt.visible(this.$btnClose);
            ExtFuncsKt.gone(this.$btnContinue);
            ExtFuncsKt.visible(this.$btnTryWifi);
            // Loads zoom_in_out with the activity as context and starts it on the Wi-Fi button,
            // which was made visible on the line above.
            this.$btnTryWifi.startAnimation(AnimationUtils.loadAnimation(this.$activity, R.anim.zoom_in_out));
            // Both texts are read from the activity's resources, so they follow that activity's
            // current configuration, such as its locale.
            String title = this.$activity.getResources().getString(R.string.ir_not_available_title);
            this.$titleText.setText(title);
            String message = this.$activity.getResources().getString(R.string.ir_not_available_msg);
            this.$messageText.setText(message);
        }
    }
}
