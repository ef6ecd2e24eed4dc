package notification

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide target that puts a loaded image into one view of a custom notification, shows that view
 * and posts the notification again under the same id. A failed load leaves the notification as it is.
 */
abstract class NotificationImageTarget(
    private val contentView: RemoteViews,
    private val notificationManager: NotificationManager,
    private val notificationId: Int,
    private val builder: NotificationCompat.Builder,
    private val viewId: Int,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        contentView.setImageViewBitmap(viewId, resource)
        contentView.setViewVisibility(viewId, View.VISIBLE)
        notificationManager.notify(notificationId, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
