/*
 * Checks the reminder alarm cycle through Robolectric's shadow alarm and notification managers. A
 * boot broadcast must schedule the alarm at the stored reminder time. The alarm receiver must then
 * post the reminder notification and schedule the following alarm. Every scheduled alarm is
 * cancelled between the two steps, so the final wait can only be met by an alarm the receiver
 * itself set.
 */
package com.calnotro.ir.service

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import com.calnotro.ir.R
import com.calnotro.ir.service.reminderalarm.AlarmBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import testing.awaitMain
import testing.connectNetwork
import testing.newProcessWorkManager

@RunWith(RobolectricTestRunner::class)
class ReminderAlarmTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Shadows let the test read the scheduled alarms and the posted notifications directly.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun bootSetsTheAlarmAndTheAlarmPostsTheReminderAndSetsTheNextOne() {
        newProcessWorkManager(app)
        // Allows exact alarms under the shadow alarm manager.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)

        // after boot the stored settings (by default on, 18:30) set the alarm again
        SystemBootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // Marks the network connected on each poll until an alarm is scheduled.
        val afterBoot = awaitMain { connectNetwork(app); alarms.nextScheduledAlarm }
        // Calendar.getInstance uses the default time zone, so hour and minute are compared in
        // local time.
        val at = java.util.Calendar.getInstance().apply { timeInMillis = afterBoot.triggerAtMs }
        assertEquals(18 to 30, at.get(java.util.Calendar.HOUR_OF_DAY) to at.get(java.util.Calendar.MINUTE))

        // the alarm rings: the reminder on its channel, and the next alarm
        alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java)!!.cancel(it.operation!!) }
        assertNull(alarms.nextScheduledAlarm)
        AlarmBroadcastReceiver().onReceive(app, Intent())
        // Waits for the notification posted under id 2000.
        val reminder = awaitMain { connectNetwork(app); notifications.getNotification(2000) }
        assertEquals("pulseReminderNotification", reminder.channelId)
        assertEquals(app.getString(R.string.label_notification_reminders_title), reminder.extras.getString(Notification.EXTRA_TITLE))
        // Any scheduled alarm satisfies this wait, and the only source left for one is the
        // receiver.
        awaitMain { connectNetwork(app); alarms.nextScheduledAlarm }
    }
}
