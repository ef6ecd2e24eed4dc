/*
 * Deferred task that starts the IR hardware check for a setup dialog, carrying the activity,
 * dialog, callback and every view the result handler will update. When run, it returns early if
 * the activity is finishing or destroyed. Otherwise it calls AppUtils.isIRAvailable with a
 * CheckIrResultCallback built from the same captured values, and that callback handles the
 * outcome.
 */
package app.remote;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.remote9d.random.RemoteDialogs.CheckIrResultCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IrSetupRunnable implements Runnable {
    public final Activity activity;
    public final ImageView imageView;
    public final LottieAnimationView animationView;
    public final ImageButton button;
    public final TextView subtitleText;
    public final TextView messageText;
    public final TextView actionText;
    public final TextView cancelText;
    public final Dialog dialog;
    public final Function0 onIrAvailable;

    /**
     * All ten values are stored as given and later passed on unchanged, in the order the
     * CheckIrResultCallback constructor takes them.
     */
    public IrSetupRunnable(Activity activity, Dialog dialog, Function0 voidCallback, ImageView imageView, LottieAnimationView lottieAnimationView, ImageButton imageButton, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.activity = activity;
        this.dialog = dialog;
        this.onIrAvailable = voidCallback;
        this.imageView = imageView;
        this.animationView = lottieAnimationView;
        this.button = imageButton;
        this.subtitleText = textView;
        this.messageText = textView2;
        this.actionText = textView3;
        this.cancelText = textView4;
    }

    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        LottieAnimationView lottieAnimationView = this.animationView;
        ImageButton imageButton = this.button;
        TextView textView = this.subtitleText;
        TextView textView2 = this.messageText;
        TextView textView3 = this.actionText;
        TextView textView4 = this.cancelText;
        Activity activity = this.activity;
        // These checks throw NullPointerException for a null activity, dialog or callback before
        // the state check below runs.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Function0 voidCallback = this.onIrAvailable;
        Intrinsics.checkNotNullParameter(voidCallback, "$onIrAvailable");
        String str = AppUtils.TAG;
        // The check is skipped once the activity is finishing or destroyed by the time the delay
        // ends.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // No view is touched here; each one is handed on to the callback unchanged.
        AppUtils.isIRAvailable(activity, new CheckIrResultCallback(activity, dialog, voidCallback, imageView, lottieAnimationView, imageButton, textView, textView2, textView3, textView4));
    }
}
