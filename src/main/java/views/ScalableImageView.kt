package views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The photo viewer's page image. With fitToBounds the view takes the image's aspect ratio
 * within its bounds.
 */
class ScalableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var fitToBounds: Boolean = false
        set(value) {
            field = value
            adjustViewBounds = value
        }
}
