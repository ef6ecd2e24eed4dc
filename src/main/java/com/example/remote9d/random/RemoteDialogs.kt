/*
 * Builds and shows the app's modal dialogs: IR check, rating, feedback, no-IR and rate-us. Each
 * has no title bar, a transparent window background and a full-width or 90%-width layout. The
 * click listeners that take a callback dismiss their dialog first and then invoke it. Feedback
 * text goes through ClientAdapter.feedbackService as a Retrofit call whose callback toasts the
 * outcome and closes the dialog. The nested IrSetupRunnable asks AppUtils.isIRAvailable and hands
 * the answer to CheckIrResultCallback, which posts the view update to the UI thread.
 * IrAvailabilityUpdater dismisses when IR is present and otherwise switches the dialog to its
 * no-IR state.
 */
package com.example.remote9d.random

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieAnimationView
import com.applovin.impl.ht
import com.example.remote9d.data.models.FeedbackResponse
import com.example.remote9d.ui.activities.RemoteActivity
import app.remote.AppUtils
import prefs.PreferenceStore
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.toast
import com.example.remote9d.utils.visible
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.willy.ratingbar.ScaleRatingBar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RemoteDialogs {

    /**
     * Holds the most recent IR check dialog; each showCheckIrDialog call overwrites it so
     * dismissCheckIrDialog can close it later.
     */
    @JvmField var irDialog: Dialog? = null
    @JvmField var ratingDialog: Dialog? = null
    var feedbackDialog: Dialog? = null


    /**
     * Shows an IR check dialog that cannot be cancelled, with the progress animation playing and
     * the no-IR image hidden. After a delay it hands onIrAvailable and all the views to a runnable
     * that updates them.
     */
    fun showCheckIrDialog(activity: Activity, onIrAvailable: () -> Unit, onWifiClicked: () -> Unit) {
        Dialog(activity).apply {
            irDialog = this
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.check_ir_dialog)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val lottieIr = findViewById<LottieAnimationView>(R.id.lottie_animations)
            val imgNoIr = findViewById<ImageView>(R.id.img_no_ir)
            val btnCloseCheckIr = findViewById<ImageButton>(R.id.btnCloseCheckIr)
            val btnContinue = findViewById<TextView>(R.id.btnContinue)
            val btnConnectWifi = findViewById<TextView>(R.id.btnConnectWifi)
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            val tvMsg = findViewById<TextView>(R.id.tvMsg)

            // The dialog can't be dismissed while the check is pending. Without IR,
            // app.remote.IrAvailabilityUpdater shows the close key and offers Wi-Fi instead.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            lottieIr.setAnimation(R.raw.ir_progress)
            lottieIr.playAnimation()
            lottieIr.visible()
            imgNoIr.gone()
            val runnable = app.remote.IrSetupRunnable(activity, this, onIrAvailable, imgNoIr, lottieIr, btnCloseCheckIr, btnContinue, btnConnectWifi, tvTitle, tvMsg)

            // Posting to the main looper runs the runnable on the UI thread 3000 ms after setup,
            // while the progress animation is playing.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 3000)

            btnContinue.setOnClickListener(app.remote.IrDismissListener(this, onIrAvailable))
            // Connect Wi-Fi dismisses this dialog and then calls onWifiClicked; the close button
            // only dismisses it.
            btnConnectWifi.setOnClickListener(WifiActionClickListener(this, onWifiClicked))
            btnCloseCheckIr.setOnClickListener(ClickHandler1(this))

            show()
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it dismisses only when
     * irDialog exists and is still showing, so a null or already closed dialog is a no-op.
     */
    fun dismissCheckIrDialog(activity: Activity) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            irDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    /**
     * Cancel dismisses the dialog, records the rating as given and then calls onRatingCallback;
     * rating changes go to ht with the same activity, dialog and callback.
     */
    fun showRatingDialog(activity: RemoteActivity, onRatingCallback: () -> Unit) {
        Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.rating_dialog)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val btnCancelRating = findViewById<TextView>(R.id.btnCancelRating)
            val ratingBar = findViewById<ScaleRatingBar>(R.id.ratingBar)

            btnCancelRating.setOnClickListener(RatingDismissClickListener(activity,this, onRatingCallback))
            ratingBar.setOnRatingChangeListener(ht(activity, this, onRatingCallback))

            // Show the dialog
            show()
        }
    }

    /**
     * Shows a free-text feedback dialog. Send posts the trimmed text to BASE_URL with an empty
     * email, and the dialog closes only when the request completes or fails.
     */
    @JvmStatic
    fun showFeedbackDialog( context: Context,
        BASE_URL: String,) {
        Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.feedback_dialog)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val etFeedback = findViewById<EditText>(R.id.etFeedback)
            val btnSendFeedback = findViewById<TextView>(R.id.btnSendFeedback)

            btnSendFeedback.setOnClickListener(FeedbackSubmitListener(etFeedback, context, BASE_URL, btnSendFeedback, this))

            show()
        }
    }

    /**
     * Both buttons dismiss the dialog first and then call onCancel or onWifiClicked. Back press
     * and outside touch keep the Dialog defaults and call neither callback.
     */
    fun showNoIrDialog(activity: FragmentActivity, onCancel: () -> Unit, onWifiClicked: () -> Unit) {
        Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.no_ir_dialog)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val btnCancelNoIRDialog = findViewById<TextView>(R.id.btnCancelNoIRDialog)
            val btnConnectWifi = findViewById<TextView>(R.id.btnConnectWifi)

            btnCancelNoIRDialog.setOnClickListener(MultiActionClickListener(this, onCancel))
            btnConnectWifi.setOnClickListener { dismiss(); onWifiClicked() }
            show()
        }
    }


    @JvmStatic
    fun showRateUsDialog(context: Context,BASE_URL: String) {
        Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.rate_us_dialog)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Adjust dialog width to 90% of the screen
            val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            // For example, a 1080 px wide display gives (1080 * 0.9).toInt() = 972 px of width.
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            val btnSendFeedback = findViewById<TextView>(R.id.btnSendFeedback)
            val etEmail = findViewById<EditText>(R.id.etEmail)
            val etFeedbackMsg = findViewById<EditText>(R.id.etFeedbackMsg)
            val ratingBar = findViewById<RatingBar>(R.id.ratingBar)
            val maybeLater = findViewById<TextView>(R.id.maybeLater)

            // The send button and both text fields stay hidden until RatingChangeListener reveals
            // them for a rating below 4.
            btnSendFeedback.visibility = View.GONE
            etEmail.visibility = View.GONE
            etFeedbackMsg.visibility = View.GONE

            ratingBar.setOnRatingBarChangeListener(
                RatingChangeListener(btnSendFeedback,etEmail,etFeedbackMsg,this,context)
            )

            btnSendFeedback.setOnClickListener(FeedbackSubmitListenerAlt(
                etEmail,context,etFeedbackMsg,BASE_URL,btnSendFeedback,this
            ))

            // Maybe later only dismisses; it sends nothing and stores nothing.
            maybeLater.setOnClickListener(ClickHandler2(this))

            show()
        }
    }

    /**
     * Dismisses the dialog, stores isRatingGiven = true in PreferenceStore and then calls
     * onRatingCallback, in that order.
     */
    class RatingDismissClickListener(
        private val activity: RemoteActivity,
        private val dialog: Dialog,
        private val onRatingCallback: () -> Unit
    ) : View.OnClickListener {

        override fun onClick(it: View?) {
            dialog.dismiss()
            PreferenceStore.getInstance().putBoolean("isRatingGiven", true)
            onRatingCallback()
        }
    }

    /**
     * The email may be empty. Only a message that is empty after trimming is rejected, with a
     * toast, and the dialog stays open; for example "   " trims to "" and nothing is sent.
     */
    class FeedbackSubmitListenerAlt(
        private val etEmail: EditText,
        private val context: Context,
        private val etFeedbackMsg: EditText,
        private val BASE_URL: String,
        private val btnSendFeedback: TextView,
        private val dialog: Dialog
    ) : View.OnClickListener {

        override fun onClick(it: View?) {
            val email = etEmail.text.toString().trim()
            val feedback = etFeedbackMsg.text.toString().trim()

            if (feedback.isEmpty()) {
                Toast.makeText(context, context.getString(R.string.please_enter_feedback), Toast.LENGTH_SHORT).show()
                return
            }

            val feedbackBody = FeedbackRequest(email = email, message = feedback)
            val callTextFeedback: Call<FeedbackResponse> = ClientAdapter.feedbackService(BASE_URL).sendFeedback(feedbackBody)

            // The call runs asynchronously, and FeedbackCallbackAlt closes the dialog however it
            // ends.
            callTextFeedback.enqueue(FeedbackCallbackAlt(context, dialog))
        }
    }

    /**
     * Routes by a threshold. A rating below 4 reveals the feedback fields and keeps the dialog
     * open; 4 or more opens the store page for this package and closes the dialog. For example,
     * 3.5 shows the fields and 4.0 launches the market link. fromUser is not checked, so rating
     * changes made in code take the same path.
     */
    class RatingChangeListener(
        private val btnSendFeedback: TextView,
        private val etEmail: EditText,
        private val etFeedbackMsg: EditText,
        private val dialog: Dialog?,
        private val context: Context
    ) : RatingBar.OnRatingBarChangeListener {

        override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
            ratingBar?.rating = rating// Update UI

            // The package name serves as the store listing id in the market URI.
            val playStoreID = context.packageName
            if (rating < 4) {
                btnSendFeedback.visibility = View.VISIBLE
                etEmail.visibility = View.VISIBLE
                etFeedbackMsg.visibility = View.VISIBLE
            } else {
                try {
                    val uri = "market://details?id=$playStoreID".toUri()
                    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)

                    context.startActivity(myAppLinkToMarket)
                } catch (e: ActivityNotFoundException) {
                    // Handle the exception if the Play Store app is not available
                    Toast.makeText(
                        context,
                        context.getString(R.string.playstore_not_accessible),
                        Toast.LENGTH_SHORT
                    ).show()
                } finally {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Dismisses before invoking the action, so the action runs with this dialog already closed.
     */
    class MultiActionClickListener(private val dialog: Dialog, private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(it: View?) {
            dialog.dismiss()
            action()
        }
    }

    /**
     * Accepts a null dialog; the click then does nothing.
     */
    class ClickHandler2(private val dialogRef: Dialog?) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialogRef?.dismiss()
        }
    }

    /**
     * Sends only text that is non-blank after trimming, always with an empty email. Blank input
     * shows a toast and leaves the dialog open for another try.
     */
    class FeedbackSubmitListener(
        private val etFeedback: EditText,
        private val context: Context,
        private val BASE_URL: String,
        private val btnSendFeedback: TextView,
        private val dialog: Dialog
    ) : View.OnClickListener {
        override fun onClick(it: View?) {
            val feedback = etFeedback.text.toString().trim()
            if (feedback.isNotEmpty()) {
                val feedbackBody = FeedbackRequest(email = "", message = feedback)
                val call = ClientAdapter.feedbackService(BASE_URL).sendFeedback(feedbackBody)

                call.enqueue(FeedbackCallback(context, dialog))
            } else {
                toast(context, context.getString(R.string.please_enter_feedback))
            }
        }
    }

    /**
     * Same behaviour as ClickHandler2: dismisses the dialog if one was given.
     */
    class ClickHandler1(private val dialogRef: Dialog?) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialogRef?.dismiss()
        }
    }

    /**
     * Dismisses first, then calls onWifiClicked.
     */
    class WifiActionClickListener(private val dialog: Dialog, private val onWifiClicked: () -> Unit) : View.OnClickListener {
        override fun onClick(it: View?) {
            dialog.dismiss()
            onWifiClicked()
        }
    }

    /**
     * Dismisses first, then calls onIrAvailable.
     */
    class IrDismissListener(private val dialog: Dialog, private val onIrAvailable: () -> Unit) : View.OnClickListener {
        override fun onClick(it: View?) {
            dialog.dismiss()
            onIrAvailable()
        }
    }

    /**
     * Skips the check when the activity is finishing or destroyed by the time this runs. Otherwise
     * it starts AppUtils.isIRAvailable and passes every view on to CheckIrResultCallback.
     */
    class IrSetupRunnable(
        private val activity: Activity,
        private val dialog: Dialog,
        private val onIrAvailable: () -> Unit,
        private val imageView: ImageView,
        private val animationView: LottieAnimationView,
        private val closeButton: ImageButton,
        private val continueButton: TextView,
        private val connectWifiButton: TextView,
        private val titleText: TextView,
        private val messageText: TextView
    ) : Runnable {
        override fun run() {
            if (!activity.isFinishing && !activity.isDestroyed) {
                AppUtils.isIRAvailable(activity, CheckIrResultCallback(activity, dialog, onIrAvailable, imageView, animationView, closeButton, continueButton, connectWifiButton, titleText, messageText))
            }
        }
    }

    /**
     * Implements (Boolean) -> Unit so it can be passed where a lambda is expected. It wraps the
     * result and views in app.remote.IrAvailabilityUpdater and runs it via runOnUiThread, so the
     * views are touched on the UI thread whichever thread invokes it.
     */
    class CheckIrResultCallback(
        private val activity: Activity,
        private val dialog: Dialog,
        private val onIrAvailable: () -> Unit,
        private val imageView: ImageView,
        private val animationView: LottieAnimationView,
        private val closeButton: ImageButton,
        private val continueButton: TextView,
        private val connectWifiButton: TextView,
        private val titleText: TextView,
        private val messageText: TextView
    ) : (Boolean) -> Unit {
        override fun invoke(isIrAvailable: Boolean) {
            activity.runOnUiThread(app.remote.IrAvailabilityUpdater(isIrAvailable, dialog, onIrAvailable, imageView, animationView, closeButton, continueButton, connectWifiButton, activity, titleText, messageText))
        }
    }

    /**
     * Every outcome dismisses the dialog. Only a body with code 200 toasts success. Any other
     * code, a null body (Retrofit returns one for non-2xx HTTP responses) or a transport failure
     * toasts the retry message.
     */
    class FeedbackCallback(private val context: Context, private val dialog: Dialog) : Callback<FeedbackResponse> {
        override fun onResponse(call: Call<FeedbackResponse>, response: Response<FeedbackResponse>) {
            response.body()?.let {
                if (it.code == 200) {
                    toast(context, context.getString(R.string.feedback_sent))
                    dialog.dismiss()
                } else {
                    toast(context, context.getString(R.string.feedback_failed_try_again))
                    dialog.dismiss()
                }
            } ?: run {
                toast(context, context.getString(R.string.feedback_failed_try_again))
                dialog.dismiss()
            }
        }

        override fun onFailure(call: Call<FeedbackResponse>, t: Throwable) {
            call.cancel()
            toast(context, context.getString(R.string.feedback_failed_try_again))
            dialog.dismiss()
        }
    }

    /**
     * Makes the same decision as FeedbackCallback: only a body with code 200 counts as sent, and
     * every other path, including a null body or onFailure, reports failure and dismisses.
     */
    class FeedbackCallbackAlt(private val context: Context, private val dialog: Dialog) :
        Callback<FeedbackResponse> {
        override fun onResponse(
            call: Call<FeedbackResponse>,
            response: Response<FeedbackResponse>
        ) {
            val body: FeedbackResponse? = response.body()
            body?.let {
                if (it.code == 200) {
                    toast(context, context.getString(R.string.feedback_sent))
                    dialog.dismiss()
                } else {
                    toast(context, context.getString(R.string.feedback_failed_try_again))
                    dialog.dismiss()
                }
            } ?: run {
                toast(context, context.getString(R.string.feedback_failed_try_again))
                dialog.dismiss()
            }
        }

        override fun onFailure(call: Call<FeedbackResponse>, t: Throwable) {
            call.cancel()
            toast(context, context.getString(R.string.feedback_failed_try_again))
            dialog.dismiss()
        }
    }

    /**
     * With IR present, dismisses before calling onIrAvailable. Without IR, swaps the progress
     * animation for the no-IR image, lets back press and outside touch cancel the dialog, shows
     * the close, continue and Wi-Fi buttons, and sets the no-IR title and message.
     */
    class IrAvailabilityUpdater(
        private val isIrAvailable: Boolean,
        private val dialog: Dialog,
        private val onIrAvailable: () -> Unit,
        private val imageView: ImageView,
        private val animationView: LottieAnimationView,
        private val closeButton: ImageButton,
        private val continueButton: TextView,
        private val connectWifiButton: TextView,
        private val activity: Activity,
        private val titleText: TextView,
        private val messageText: TextView
    ) : Runnable {
        override fun run() {
            if (isIrAvailable) {
                dialog.dismiss()
                onIrAvailable()
            } else {
                imageView.visible()
                animationView.gone()
                // Lifts the no-cancel lock that showCheckIrDialog sets while the check is pending.
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                closeButton.visible()
                continueButton.visible()
                connectWifiButton.visible()
                titleText.text = activity.getString(R.string.no_ir_dialog_title)
                messageText.text = activity.getString(R.string.no_ir_dialog_description)
            }
        }
    }

}
