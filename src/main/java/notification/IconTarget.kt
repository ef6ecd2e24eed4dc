package notification

import android.app.NotificationManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.universal.tv.remote.control.alltv.smart.remote.R

/** The notification's icon (iv_icon) from the message's "icon" URL. */
class IconTarget(
    contentView: RemoteViews,
    notificationManager: NotificationManager,
    notificationId: Int,
    builder: NotificationCompat.Builder,
) : NotificationImageTarget(contentView, notificationManager, notificationId, builder, R.id.iv_icon)
