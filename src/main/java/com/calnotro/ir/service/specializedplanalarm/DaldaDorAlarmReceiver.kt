/*
 * When the plan alarm fires, posts a notification on the specialized plan channel with fixed
 * strings. Tapping it opens MainActivity on the specialized wizard route.
 */
package com.calnotro.ir.service.specializedplanalarm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.calnotro.ir.R
import com.calnotro.ir.main.MainActivity

import app.deeplink.WizardRoute
import app.notification.PulseChannel
import app.notification.PulseNotifier

import planreceiver.BaseDaldaDorAlarmReceiver

import javax.inject.Inject

class DaldaDorAlarmReceiver : BaseDaldaDorAlarmReceiver() {

    @Inject lateinit var notificationHelper: PulseNotifier

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val channelInfo = PulseChannel.SPECIALIZED_PLAN
        val title = context.getString(R.string.label_specialized_plan_notification)
        val msgBody = context.getString(R.string.label_specialized_plan_notification_msg)
        val deepLinkIntent = Intent(
            context,
            MainActivity::class.java
        ).apply {
            data = Uri.parse(WizardRoute.SpecializedWizardRoute.URL)
            // NEW_TASK is needed to start an activity from a receiver's non-activity context;
            // CLEAR_TASK drops the existing task so the deep link opens on a fresh stack.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request code 0 with UPDATE_CURRENT reuses one PendingIntent across alarms and refreshes
        // its intent; IMMUTABLE supplies the mutability flag newer Android releases require.
        val pIntent = PendingIntent.getActivity(
            context,
            0,
            deepLinkIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        notificationHelper.show(
            PulseNotifier.PulseNotification(
                id = 1000,
                channel = channelInfo,
                iconId = R.drawable.ic_launcher_notification,
                title = title,
                message = msgBody,
                null,
                null,
                pendingIntent = pIntent
            )
        )
    }
}
