/*
 * A Robolectric test of the reminder screen. It first checks that the screen opens its permission
 * sheet while exact alarms are not allowed. It then drives ReminderViewModel directly and checks
 * each change twice: in the settings from the notification config repository, and in the alarm
 * that ShadowAlarmManager reports as next scheduled. Turning the switch off must store the change
 * and clear that alarm.
 */
package com.calnotro.ir.profile.reminder

import android.app.AlarmManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.model.Notifications2
import app.model.Weekday
import com.calnotro.ir.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar
import testing.awaitMain
import testing.startAtHome
import testing.current

@RunWith(RobolectricTestRunner::class)
class ReminderScreenTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The shadow exposes the alarms the app has scheduled, which the test reads instead of waiting
     * for them to fire.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun theScreenAsksForExactAlarmsAndSavesTimeAndDaysWithTheirAlarmOrClearsItWhenOff() {
        // This is set before the screen opens, so the screen finds exact alarms not allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // signed in, from the home tab (its permission sheet closed)
        val (main) = startAtHome(app, "09125550042")
        main.navController.navigate(R.id.action_profileFragment_to_reminderFragment)

        // without the exact-alarm permission the screen opens its sheet
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.reminderPermissionBottomSheetDialog } }
        // The sheet is popped and the permission granted, so the reminder screen itself becomes
        // current.
        main.navController.popBackStack()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = awaitMain { main.current() as? ReminderFragment }

        // stored default: on, 18:30, Mon/Wed/Sat; Sunday added at 07:15
        val model = ViewModelProvider(screen)[ReminderViewModel::class.java]
        // Waiting until reminderFlow has a value means the later !! read cannot hit null.
        awaitMain { model.reminderFlow.value }
        val settings = app.component.notificationConfigRepository.get().getSettings()
        model.updateTime(7, 15)
        awaitMain { runBlocking { settings.first() }.takeIf { it.hour == 7 } }
        // Sunday is picked by its label resource from the ViewModel's own day list.
        model.toggleDaySelection(model.reminderFlow.value!!.selectedDays.first { it.dayName == R.string.label_sunday })
        val saved = awaitMain { runBlocking { settings.first() }.takeIf { Weekday.SUNDAY in it.selectedDays } }
        // The stored days are sorted into the expected order first, so the comparison ignores the
        // order in which storage keeps them.
        assertEquals(Notifications2(true, listOf(Weekday.MONDAY, Weekday.WEDNESDAY, Weekday.SATURDAY, Weekday.SUNDAY), 7, 15),
            saved.copy(selectedDays = saved.selectedDays.sortedBy { listOf(Weekday.MONDAY, Weekday.WEDNESDAY, Weekday.SATURDAY, Weekday.SUNDAY).indexOf(it) }))
        // the home's alarm (18:30, set at its start) moves to 07:15
        awaitMain { Calendar.getInstance().apply { timeInMillis = alarms.nextScheduledAlarm?.triggerAtMs ?: 0 }
            .takeIf { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) == 7 to 15 } }

        // The reminder starts on, so this call turns it off.
        model.updateSwitchState()
        awaitMain { runBlocking { settings.first() }.takeIf { !it.isEnabled } }
        // awaitMain needs a non-null result, so a missing alarm is mapped to Unit and a remaining
        // alarm to null to keep polling.
        awaitMain { alarms.nextScheduledAlarm.let { if (it == null) Unit else null } }
        assertNull(alarms.nextScheduledAlarm)
    }
}
