/*
 * Thin wrappers over Bundle.putSize and Bundle.putSizeF, both available from API 21; a null value
 * is stored under the key as null.
 */
package app.compat

import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun putSize(
    bundle: Bundle,
    key: String,
    value: Size?
) {
    bundle.putSize(key, value)
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun putSizeF(
    bundle: Bundle,
    key: String,
    value: SizeF?
) {
    bundle.putSizeF(key, value)
}
