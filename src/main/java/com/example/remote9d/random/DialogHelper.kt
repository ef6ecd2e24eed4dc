package com.example.remote9d.random

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.remote.AppUtils
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.willy.ratingbar.ScaleRatingBar
import prefs.PreferenceStore

/**
 * Dialogs of the pager remote; the kind picks one. 2: the first-open rating (once: answering or
 * cancelling marks it shown), then onDone. Four stars or more open the store page, fewer the
 * feedback mail. The shown dialog is kept in dialog.
 */
object DialogHelper {
    var dialog: Dialog? = null

    fun show(kind: Int, activity: Activity, onDone: () -> Unit) {
        if (kind != 2) return onDone()
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.rating_dialog)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val answered = { rating: Float? ->
                dismiss()
                PreferenceStore.getInstance().putBoolean("ratingFirstOpenShown", true)
                if (rating != null) {
                    PreferenceStore.getInstance().putBoolean("isRatingGiven", true)
                    if (rating >= 4) AppUtils.openAppStore(activity) else AppUtils.sendFeedbackEmail(activity)
                }
                onDone()
            }
            findViewById<TextView>(R.id.btnCancelRating).setOnClickListener { answered(null) }
            setOnCancelListener { answered(null) }
            findViewById<ScaleRatingBar>(R.id.ratingBar).setOnRatingChangeListener { _, rating, _ -> answered(rating) }
            show()
        }
    }
}
