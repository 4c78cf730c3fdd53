/*
 * Holds the system AlarmManager taken from the given context and a PendingIntent that starts out
 * null.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.view.Taggable

class AlarmScheduler(val context: Context) : Taggable {

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    var pendingIntent: PendingIntent? = null

    /** The alarm wakes the reminder receiver (named, as it is built with the reminder screens). */
    private fun reminderIntent(): PendingIntent = PendingIntent.getBroadcast(
        context, 0,
        Intent().setClassName(context, "com.calnotro.ir.service.reminderalarm.AlarmBroadcastReceiver"),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    ).also { pendingIntent = it }

    override fun setAlarm(triggerAtMillis: Long) {
        val intent = reminderIntent()
        // Without the exact-alarm permission (API 31+) the system only takes an inexact alarm.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, intent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, intent)
        }
    }

    override fun cancelAlarm() {
        alarmManager.cancel(reminderIntent())
    }
}
