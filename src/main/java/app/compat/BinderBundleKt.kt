/*
 * Forwards to Bundle.putBinder, available from API 18; a null binder is stored as a null value.
 */
package app.compat

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
fun putBinder(
    bundle: Bundle,
    key: String,
    binder: IBinder?
) {
    bundle.putBinder(key, binder)
}
