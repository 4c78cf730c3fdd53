/*
 * An update function for DataStore. It copies the enable flag, hour, minute and selected days from
 * the given Notifications into the current state and leaves every other field as stored.
 */
package notification.datastore

import com.calnotro.ir.datastore.Notifications

internal class SetNotificationsAction(private val notifications: Notifications) :
    suspend (Notifications) -> Notifications {
    override suspend fun invoke(state: Notifications): Notifications =
        state.toBuilder().apply {
            setIsEnable(notifications.isEnable)
            setSelectedHour(notifications.selectedHour)
            setSelectedMin(notifications.selectedMin)
            // The list is cleared first so the new days replace the stored ones instead of being
            // appended to them.
            clearSelectedDays()
            addAllSelectedDays(notifications.selectedDaysList)
        }.build()
}
