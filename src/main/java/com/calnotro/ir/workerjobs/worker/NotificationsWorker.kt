/*
 * Shows one reminder notification each time it runs, on the REMINDER channel. The notification has
 * a fixed title, a message picked at random from a string array, and a tap action that opens the
 * app's launch activity.
 */
package com.calnotro.ir.workerjobs.worker

import android.app.PendingIntent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calnotro.ir.R
import app.notification.PulseChannel
import app.notification.PulseNotifier

class NotificationsWorker(
    private val context: Context, params: WorkerParameters,
    private val notificationHelper: PulseNotifier
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {

        val channel = PulseChannel.REMINDER
        val title = context.getString(R.string.label_notification_reminders_title)
        // random() throws NoSuchElementException if the workout_messages array is empty.
        val message = context.resources.getStringArray(R.array.workout_messages).random()

        // If the package has no launch intent, intent stays null and the notification gets no
        // pendingIntent.
        val intent = context.packageManager.getLaunchIntentForPackage(
            context.applicationContext.packageName
        )?.let {
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
            // FLAG_UPDATE_CURRENT makes a later run update an existing intent with request code 0
            // instead of creating a new one.
            PendingIntent.getActivity(
                context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Every run passes the same id, 2000, and no bitmap or button.
        notificationHelper.show(
            PulseNotifier.PulseNotification(
                id = 2000,
                title = title,
                message = message,
                pendingIntent = intent,
                channel = channel,
                iconId = R.drawable.ic_launcher_notification,
                bitmap = null,
                buttonTitle = null,
            )
        )

        return Result.success()
    }

}
