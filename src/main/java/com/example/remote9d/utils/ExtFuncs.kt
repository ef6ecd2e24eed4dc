/*
 * Top-level Android helpers shared across screens: toasts, view visibility, vibration, location
 * checks, dialogs, a language table, and screen-size and ID helpers. Several functions share
 * file-level state. vibrate uses the Vibrator that initVibrator stores. showLoadingDialog fills
 * dialog and handler, which removeHandler later tears down. showConnectingDialog and
 * dismissConnectingDialog share one connection dialog. Because this state is global rather than
 * per activity, only one loading dialog and one connection dialog are tracked at a time.
 */
package com.example.remote9d.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.remote.DebouncedClickListener
import com.example.remote9d.data.models.LanguagesModel
import com.universal.tv.remote.control.alltv.smart.remote.R
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Stays null until initVibrator runs, and until then vibrate does nothing.
 */
private var vibrator: Vibrator? = null

fun showLog(name: String, msg: String) {
}

fun Context.toast(msg: String) {

    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Non-extension form, exported to Java as showToast, so callers can pass the context as an
 * argument.
 */
@JvmName("showToast")
fun toast(context: Context, msg: String) = context.toast(msg)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Pulses for 100 ms at default amplitude. API 26+ needs a VibrationEffect, and older releases use
 * the plain millisecond overload.
 */
fun vibrate() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator?.vibrate(
            VibrationEffect.createOneShot(
                100,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        vibrator?.vibrate(100)
    }

}

/**
 * Only the first call assigns the shared vibrator. On API 31+ it is VibratorManager's default
 * vibrator, and earlier releases get it from VIBRATOR_SERVICE.
 */
fun Activity.initVibrator() {
    if (vibrator == null) {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = this
                .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

}

private var handler: Handler? = null
/**
 * Loading dialog created by showLoadingDialog and cleared by removeHandler.
 */
var dialog: Dialog? = null

/**
 * Wraps the lambda in DebouncedClickListener, so the action runs from its onSingleClick hook
 * rather than directly from onClick.
 */
fun View.singleClick(onClick: () -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
            onClick.invoke()
        }
    })
}

/**
 * True only when both the GPS and network providers are enabled. A provider whose query throws
 * counts as disabled.
 */
fun Context.checkLocation(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var gpsEnabled = false
    var networkEnabled = false
    try {
        gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (e: Exception) {
    }
    try {
        networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    } catch (e: Exception) {
    }
    return gpsEnabled && networkEnabled
}

/**
 * Dismisses and clears the loading dialog only while the activity is alive; otherwise the
 * reference is left in place. It then drops all pending handler callbacks, so a pending
 * onLoadingCompleted from showLoadingDialog never fires.
 */
fun Activity.removeHandler() {
    if (dialog != null && !this.isDestroyed && !this.isFinishing) {
        dialog?.dismiss()
        dialog = null
    }
    if (handler != null) {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}

private var connectionDialog: Dialog? = null
private var weakActivityRef: WeakReference<Activity>? = null
/**
 * Last message passed to showConnectingDialog, copied into the dialog's text view.
 */
var tvConnectionMessage: String = ""

fun Activity.showConnectingDialog(msg: String) {
    tvConnectionMessage = msg
    // Closes any earlier connection dialog first, so the shared reference never loses track of a
    // window that is still showing.
    this.dismissConnectingDialog()

    // Showing a dialog for a finishing or destroyed activity can throw, so nothing is created in
    // that case.
    if (!this.isDestroyed && !this.isFinishing) {
        weakActivityRef = WeakReference(this)
        connectionDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.connection_dialog)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setCanceledOnTouchOutside(false)
            // Neither outside touches nor back can close it; only dismissConnectingDialog does.
            setCancelable(false)
            findViewById<TextView>(R.id.tvConnectionMsg)?.text = tvConnectionMessage
        }
        if (connectionDialog?.window != null && !connectionDialog?.isShowing!!) {
            connectionDialog?.show()
        }
    }
    // For lifecycle-aware activities the dialog is also closed on stop and on destroy, so it does
    // not outlive the visible screen.
    if (this is LifecycleOwner) {
        this.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                dismissConnectingDialog()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                dismissConnectingDialog()
            }
        })
    }
}

fun Activity.dismissConnectingDialog() {
    try {
        // dismiss can throw IllegalArgumentException when the window is already detached. In that
        // case the catch logs the error and the reference is not cleared.
        if (connectionDialog?.isShowing == true && connectionDialog?.window != null) {
            connectionDialog?.dismiss()
        }
        connectionDialog = null
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/**
 * Each entry holds the English name, a native name and a lowercase language code. Indonesian uses
 * the code in.
 */
fun getLanguageList(): ArrayList<LanguagesModel> {
    return arrayListOf(
        LanguagesModel("English", "English", "en"),
        LanguagesModel("Afrikaans", "Afrikaans", "af"),
        LanguagesModel("Arabic", "عربي", "ar"),
        LanguagesModel("Chinese", "汉语", "zh"),
        LanguagesModel("Czech", "čeština", "cs"),
        LanguagesModel("Danish", "dansk", "da"),
        LanguagesModel("Dutch", "Nederlands", "nl"),
        LanguagesModel("French", "français", "fr"),
        LanguagesModel("German", "Deutsch", "de"),
        LanguagesModel("Greek", "ελληνικά", "el"),
        LanguagesModel("Hindi", "हिन्दी", "hi"),
        LanguagesModel("Indonesian", "Bahasa Indonesia", "in"),
        LanguagesModel("Italian", "italiano", "it"),
        LanguagesModel("Japanese", "日本語", "ja"),
        LanguagesModel("Malay", "məˈlā", "ms"),
        LanguagesModel("Korean", "한국인", "ko"),
        LanguagesModel("Norwegian", "norsk", "no"),
        LanguagesModel("Persian", "فارسی", "fa"),
        LanguagesModel("Portuguese", "Português", "pt"),
        LanguagesModel("Russian", "російський", "ru"),
        LanguagesModel("Spanish", "español", "es"),
        LanguagesModel("Thai", "ไทย", "th"),
        LanguagesModel("Turkish", "Türk", "tr"),
        LanguagesModel("Vietnamese", "Tiếng Việt", "vi"),

        )
}

/**
 * Matches the code case-insensitively, so EN returns English. A code absent from the list gives an
 * empty result, and indexing it throws IndexOutOfBoundsException.
 */
fun getLanguageNameForLanguageCode(code: String): String {
    val languages = getLanguageList().filter { it.code.lowercase() == code.lowercase() }
    return languages[0].name
}

fun Context.isDeviceSmall(): Boolean {
    // Height is in dp, so 592 counts as small and 640 does not. 620 itself counts as small.
    return resources.configuration.screenHeightDp <= 620
}

fun getUUID(): String {
    // Random version 4 UUID in its 36-character hyphenated form.
    val uuidString = UUID.randomUUID().toString()
    return uuidString
}


/**
 * Shows a full-screen, non-cancelable loading dialog and posts onLoadingCompleted to the main
 * thread. Both the dialog and the handler go into shared fields, so removeHandler can close the
 * dialog and cancel the pending callback; nothing here dismisses the dialog itself.
 */
fun Activity.showLoadingDialog(onLoadingCompleted: () -> Unit) {

    dialog = Dialog(this, R.style.DialogTheme)
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog?.setContentView(R.layout.loading_ad_dialog)
    dialog?.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    dialog?.setCancelable(false)
    dialog?.show()
    // Loading completed after 1.5 sec.
    handler = Handler(Looper.getMainLooper())
    handler?.postDelayed({
        onLoadingCompleted.invoke()
    }, 1500)

}
