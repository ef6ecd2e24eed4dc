package notification

import android.app.NotificationManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.universal.tv.remote.control.alltv.smart.remote.R

/** The notification's feature picture (iv_feature, hidden until loaded) from the "feature" URL. */
class FeatureTarget(
    contentView: RemoteViews,
    notificationManager: NotificationManager,
    notificationId: Int,
    builder: NotificationCompat.Builder,
) : NotificationImageTarget(contentView, notificationManager, notificationId, builder, R.id.iv_feature)
