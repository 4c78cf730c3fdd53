/*
 * Builds and posts Android notifications described by a PulseNotification value. show first
 * ensures the target channel exists on Android O and later, creating it from the channel's id and
 * label. It then builds an auto-cancelling notification with expandable text, an optional large
 * image and an optional action button, and posts it under the given id. If the NotificationManager
 * service is unavailable, both steps are skipped without error.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineDispatcher

class PulseNotifier(
    private val context: Context,
    logDataStore: CoroutineDispatcher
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

    /**
     * Resolved once on first use and may be null, so every access below goes through a safe call.
     */
    private val notificationManager: NotificationManager? by lazy {
        ContextCompat.getSystemService(context, NotificationManager::class.java)
    }

    fun show(notification: PulseNotification) {
        val notificationChannel = notification.channel

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created only when missing, so a later change to a channel's label resource is not
            // applied to a channel that already exists.
            if (notificationManager?.getNotificationChannel(notificationChannel.id) == null) {
                notificationManager?.let { manager ->
                    manager.createNotificationChannel(
                        NotificationChannel(
                            notificationChannel.id,
                            context.getString(notificationChannel.labelResId),
                            NotificationManager.IMPORTANCE_DEFAULT,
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
                // BigTextStyle shows the full message when expanded, while the content text is the
                // collapsed single line.
                setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
                setContentIntent(notification.pendingIntent)
                setAutoCancel(true)

                notification.bitmap?.let { setLargeIcon(it) }
                notification.buttonTitle?.let {
                    // The button reuses the content intent, so tapping it and tapping the body
                    // fire the same PendingIntent.
                    addAction(0, it, notification.pendingIntent)
                }
            }

            // Posting again with the same id replaces the earlier notification.
            manager.notify(notification.id, builder.build())
        }
    }
}
