package com.calnotro.ir.profile.reminder

import android.app.AlarmManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.model.Notifications2
import app.model.Weekday
import com.calnotro.ir.R
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.home.main.ComposeHomeFragment
import com.calnotro.ir.splash.SplashActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar
import stubs.LocalServer
import testing.signIn
import testing.awaitMain
import testing.newProcessWorkManager
import testing.localUser
import testing.current

@RunWith(RobolectricTestRunner::class)
class ReminderScreenTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun theScreenAsksForExactAlarmsAndSavesTimeAndDaysWithTheirAlarmOrClearsItWhenOff() {
        LocalServer.start()
        newProcessWorkManager(app)
        signIn(app.component, "09120000000", "reminder-token", localUser("09120000000"))
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity })
            .setup().get()
        // signed in, from the home tab
        awaitMain { main.current() as? ComposeHomeFragment }
        main.navController.navigate(R.id.action_profileFragment_to_reminderFragment)

        // without the exact-alarm permission the screen opens its sheet
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.reminderPermissionBottomSheetDialog } }
        main.navController.popBackStack()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = awaitMain { main.current() as? ReminderFragment }

        // stored default: on, 18:30, Mon/Wed/Sat; Sunday added at 07:15
        val model = ViewModelProvider(screen)[ReminderViewModel::class.java]
        awaitMain { model.reminderFlow.value }
        val settings = app.component.notificationConfigRepository.get().getSettings()
        model.updateTime(7, 15)
        awaitMain { runBlocking { settings.first() }.takeIf { it.hour == 7 } }
        model.toggleDaySelection(model.reminderFlow.value!!.selectedDays.first { it.dayName == R.string.label_sunday })
        val saved = awaitMain { runBlocking { settings.first() }.takeIf { Weekday.SUNDAY in it.selectedDays } }
        assertEquals(Notifications2(true, listOf(Weekday.MONDAY, Weekday.WEDNESDAY, Weekday.SATURDAY, Weekday.SUNDAY), 7, 15),
            saved.copy(selectedDays = saved.selectedDays.sortedBy { listOf(Weekday.MONDAY, Weekday.WEDNESDAY, Weekday.SATURDAY, Weekday.SUNDAY).indexOf(it) }))
        val at = Calendar.getInstance().apply { timeInMillis = awaitMain { alarms.nextScheduledAlarm }.triggerAtMs }
        assertEquals(7 to 15, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))

        model.updateSwitchState()
        awaitMain { runBlocking { settings.first() }.takeIf { !it.isEnabled } }
        awaitMain { alarms.nextScheduledAlarm.let { if (it == null) Unit else null } }
        assertNull(alarms.nextScheduledAlarm)
    }
}
