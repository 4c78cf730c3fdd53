package app.view

/** Sets and clears the app's exact alarm (implemented by [alarm.AlarmScheduler]). */
interface Taggable {
    fun setAlarm(triggerAtMillis: Long)
    fun cancelAlarm()
}
