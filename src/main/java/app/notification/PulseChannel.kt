/*
 * Defines a closed set of notification channels, each pairing a fixed channel id with a string
 * resource used as its visible name.
 */
package app.notification

import com.calnotro.ir.R

sealed class PulseChannel(val id: String, val labelResId: Int) {
    object REMINDER : PulseChannel("pulseReminderNotification", R.string.label_reminder_alarm_notification)
    object SERVER : PulseChannel("pulseServerNotification", R.string.label_firebase_notification)
    object SPECIALIZED_PLAN : PulseChannel("pulseDaldaDorNotification", R.string.label_specialized_plan_notification)
}
