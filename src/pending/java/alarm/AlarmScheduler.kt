/*
 * Holds the system AlarmManager taken from the given context and a PendingIntent that starts out
 * null.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import app.view.Taggable

class AlarmScheduler(val context: Context) : Taggable {

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    var pendingIntent: PendingIntent? = null
}
