package app.domain.notifications

import app.model.Notifications2
import app.model.Weekday
import app.view.Taggable
import java.util.Calendar

/** Sets the alarm for the next selected day at the chosen time, or clears it when reminders are off. */
class ScheduleNextReminderUseCase(private val scheduler: Taggable) {

    operator fun invoke(config: Notifications2) = execute(config)

    fun execute(config: Notifications2) {
        val days = config.selectedDays.map { it.calendarDay() }
        if (!config.isEnabled || days.isEmpty()) {
            scheduler.cancelAlarm()
            return
        }
        val now = Calendar.getInstance()
        // Today's time if it is still ahead, else the next selected day (at most a week on).
        val next = (0..7).asSequence().map { offset ->
            (now.clone() as Calendar).apply {
                add(Calendar.DAY_OF_YEAR, offset)
                set(Calendar.HOUR_OF_DAY, config.hour)
                set(Calendar.MINUTE, config.minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
        }.first { it.get(Calendar.DAY_OF_WEEK) in days && it.after(now) }
        scheduler.setAlarm(next.timeInMillis)
    }

    private fun Weekday.calendarDay(): Int = when (this) {
        Weekday.SATURDAY -> Calendar.SATURDAY
        Weekday.SUNDAY -> Calendar.SUNDAY
        Weekday.MONDAY -> Calendar.MONDAY
        Weekday.TUESDAY -> Calendar.TUESDAY
        Weekday.WEDNESDAY -> Calendar.WEDNESDAY
        Weekday.THURSDAY -> Calendar.THURSDAY
        Weekday.FRIDAY -> Calendar.FRIDAY
    }
}
