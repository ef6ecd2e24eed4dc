/*
 * Shows a language-change dialog that the user cannot cancel. One second later, a task built from
 * the home-opening action and the dialog runs on the main thread. The same handler is shared
 * through an object reference with the dialog's dismiss listener.
 */
package app.remote.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.Window
import app.remote.DismissHandlerListener
import com.applovin.impl.os
import com.example.remote9d.ui.fragments.SettingFragmentMain
import com.universal.tv.remote.control.alltv.smart.remote.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ShowLanguageChangingDialog(
    private val settingsFragment: SettingFragmentMain
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val context = settingsFragment.requireContext()
        val openHomeAction = OpenHomeActivityAction(settingsFragment)

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.changing_languages_dialog)
        val metrics = context.resources.displayMetrics
        // The dialog takes 90% of the screen width. For example, a 1080-pixel-wide screen gives
        // 972 pixels, truncated to an integer.
        val width = (metrics.widthPixels * 0.9).toInt()
        dialog.getWindow()?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Color 0 is fully transparent, so only the layout's own background shows instead of the
        // default window frame.
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(0))
        // Neither back nor a touch outside closes the dialog, so it stays open until code
        // dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val handlerRef = Ref.ObjectRef<Handler>()
        val handler = Handler(Looper.getMainLooper())
        handlerRef.element = handler
        // The task is posted before show() and runs after a 1000 ms delay.
        handler.postDelayed(os(5, openHomeAction, dialog), 1000L)

        val listener = DismissHandlerListener(handlerRef)
        dialog.setOnDismissListener(listener)
        dialog.show()
    }
}
