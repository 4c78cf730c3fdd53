/*
 * Converts the older list of per-reminder times into one shared hour and minute plus a list of
 * selected days. It runs only while isMigratedToSeparatedTime is false and then sets that flag, so
 * it does not run again once it completes. The deprecated fields are cleared in the same build.
 */
package notification.datastore

import androidx.datastore.core.DataMigration
import com.calnotro.ir.datastore.Notifications
import proto.DayOfWeek
import kotlinx.collections.immutable.toPersistentList

internal class SeparatedTimeMigration : DataMigration<Notifications> {
    override suspend fun shouldMigrate(currentData: Notifications): Boolean =
        !currentData.isMigratedToSeparatedTime
    
    override suspend fun migrate(currentData: Notifications): Notifications =
        with(currentData) {
            toBuilder().apply {
                // The hour and minute come only from the first reminder, whether or not it is
                // active; for example, reminders at 8:15 and 20:00 give 8:15.
                setSelectedHour(currentData.getDeprecatedReminder(0).notificationTime.hour)
                setSelectedMin(currentData.getDeprecatedReminder(0).notificationTime.min)
                // Inactive reminders map to null and are dropped. For example, active days 2 and 6
                // plus an inactive day 4 give MONDAY, FRIDAY. Any number outside 1..7 becomes
                // FRIDAY. Days are appended after any already selected, and duplicates are kept.
                addAllSelectedDays(
                    currentData.deprecatedReminderList
                        .map { reminder ->
                            if (reminder.isActive) {
                                // Legacy reminders number the days 1 (Sunday) through 7 (Saturday).
                                when (reminder.notificationTime.day) {
                                    1 -> DayOfWeek.SUNDAY
                                    2 -> DayOfWeek.MONDAY
                                    3 -> DayOfWeek.TUESDAY
                                    4 -> DayOfWeek.WEDNESDAY
                                    5 -> DayOfWeek.THURSDAY
                                    6 -> DayOfWeek.FRIDAY
                                    7 -> DayOfWeek.SATURDAY
                                    else -> DayOfWeek.FRIDAY
                                }
                            } else null
                        }
                        .filterNotNull()
                        .toPersistentList()
                )
                // Clearing the deprecated auto-notification flag resets it to false, so
                // AutoNotificationMigration's check returns false for this data afterwards.
                setIsMigratedToSeparatedTime(true)
                clearDeprecatedReminder()
                clearDeprecatedIsAutoNotificationEnable()
            }.build()
        }
    
    override suspend fun cleanUp() = Unit
}
