package app.compat

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi

/**
 * Bundle gained putSize and putSizeF in API 21; both wrappers need it.
 */
@RequiresApi(21)
fun putSize(
    bundle: Bundle,
    key: String,
    value: Size?
) {
    bundle.putSize(key, value)
}

@RequiresApi(21)
fun putSizeF(
    bundle: Bundle,
    key: String,
    value: SizeF?
) {
    bundle.putSizeF(key, value)
}
