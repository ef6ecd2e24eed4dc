package managers

import android.content.Context
import android.content.Intent
import com.example.remote9d.ui.activities.WifiScanningActivity

/** A remote key with no TV to send it to: the Wi-Fi scan opens so one can be connected. */
class NavCommandSender private constructor(private val context: Context) {
    fun send() {
        context.startActivity(Intent(context, WifiScanningActivity::class.java).putExtra("from", 1))
    }

    companion object {
        fun get(context: Context) = NavCommandSender(context)
    }
}
