package y9

import androidx.activity.o_2
import com.connectsdk.device.ConnectableDevice

/** LG webOS (by name or service): its PIN is entered on the PIN screen. */
fun isLgTv(device: ConnectableDevice?): Boolean = o_2.isLg(device)

/** An Android TV service (the newer pairing with a 6-digit code). */
fun isNewAndroid(device: ConnectableDevice?): Boolean = o_2.isAndroidTv(device)
