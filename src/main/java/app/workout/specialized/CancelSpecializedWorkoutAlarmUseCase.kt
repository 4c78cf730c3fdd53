/*
 * Removes the reminder alarm for the specialized plan by rebuilding its broadcast intent and
 * cancelling that through AlarmManager.
 */
package app.workout.specialized

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** Cancels the alarm that reminds the user to get the specialized plan (DaldaDorAlarmReceiver). */
class CancelSpecializedWorkoutAlarmUseCase(private val context: Context) {
    operator fun invoke(param: Unit) {
        // AlarmManager matches the alarm by request code and target class, so both must equal
        // those used when it was set, or nothing is cancelled.
        val intent = PendingIntent.getBroadcast(
            context, 1000,
            Intent().setClassName(context, "com.calnotro.ir.service.specializedplanalarm.DaldaDorAlarmReceiver"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(intent)
    }
}
