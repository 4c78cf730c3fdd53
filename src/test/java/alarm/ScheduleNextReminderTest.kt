/*
 * Checks that the reminder use case sets one exact RTC wake-up alarm through the real
 * AlarmScheduler when reminders are on. The alarm falls at the stored time on the next selected
 * weekday. The test then checks that turning reminders off leaves no alarm pending.
 */
package alarm

import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.domain.notifications.ScheduleNextReminderUseCase
import app.model.Notifications2
import app.model.Weekday
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class ScheduleNextReminderTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Test
    fun remindsOnTheNextSelectedDayAtTheStoredTimeAndClearsWhenOff() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The expected trigger is two days ahead at 18:30:00.000. The only selected weekday is
        // therefore never today, and the time cannot already have passed.
        val inTwoDays = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 2)
            set(Calendar.HOUR_OF_DAY, 18); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // list. For example, Wednesday is 4, which gives index 3.
        val day = Weekday.valueOf(
            listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")[inTwoDays.get(Calendar.DAY_OF_WEEK) - 1]
        )
        val schedule = ScheduleNextReminderUseCase(AlarmScheduler(context))

        schedule(Notifications2(isEnabled = true, hour = 18, minute = 30, selectedDays = listOf(day)))
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(inTwoDays.timeInMillis, alarm.triggerAtMs)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)

        schedule(Notifications2(isEnabled = false, hour = 18, minute = 30, selectedDays = listOf(day)))
        // Turning reminders off cancels the alarm that was set earlier.
        assertNull(alarms.nextScheduledAlarm)
    }
}
