package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import c1.ChannelApi
import c1.ChannelFactory
import mq.b0_2

class PulseNotifier(
    private val context: Context,
    logDataStore: b0_2
) {

    data class PulseNotification(
        val id: Int,
        val channel: PulseChannel,
        val iconId: Int,
        val title: String,
        val message: String,
        val bitmap: Bitmap?,
        val buttonTitle: String?,
        val pendingIntent: PendingIntent?
    )

    private val notificationManager: NotificationManager? by lazy {
        ContextCompat.getSystemService(context, NotificationManager::class.java)
    }

    fun show(notification: PulseNotification) {
        val notificationChannel = notification.channel

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager?.getNotificationChannel(notificationChannel.id) == null) {
                notificationManager?.let { manager ->
                    ChannelApi.prepareChannel()
                    manager.createNotificationChannel(
                        ChannelFactory.createChannel(
                            notificationChannel.id,
                            context.getString(notificationChannel.labelResId)
                        )
                    )
                }
            }
        }

        notificationManager?.let { manager ->
            val builder = NotificationCompat.Builder(context, notificationChannel.id).apply {
                setSmallIcon(notification.iconId)
                setContentTitle(notification.title)
                setContentText(notification.message)
                setStyle(h3.p_2())
                setContentIntent(notification.pendingIntent)
                setAutoCancel(true)

                notification.bitmap?.let { setLargeIcon(it) }
                notification.buttonTitle?.let {
                    addAction(0, it, notification.pendingIntent)
                }
            }

            manager.notify(notification.id, builder.build())
        }
    }
}
