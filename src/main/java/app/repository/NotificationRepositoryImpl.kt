/*
 * Stores and exposes notification settings through SettingsSource. updateSettings converts a
 * Notifications2 into a Notifications record and writes it to the data store. getSettings returns
 * a NotificationFlow that maps stored records back, so a write shows up as a new emission on that
 * flow.
 */
package app.repository

import app.model.Notifications2
import app.model.Weekday
import app.remote.SettingsSource
import com.calnotro.ir.datastore.Notifications
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import notification.datastore.NotificationsDataSource
import proto.DayOfWeek

class NotificationRepositoryImpl(
    private val dataStore: NotificationsDataSource,
) :
    SettingsSource {

    /**
     * Built on the first getSettings call and then reused, so every caller shares one
     * NotificationFlow and dataStore.lazyStore.value is not read before then.
     */
    private val lazyFlow =
        lazy { NotificationFlow(dataStore.lazyStore.value) }

    override suspend fun updateSettings(settings: Notifications2) {
        val notifications = Notifications.newBuilder()
            .setIsEnable(settings.isEnabled)
            .setSelectedHour(settings.hour)
            .setSelectedMin(settings.minute)
            .also { parentBuilder ->
                val selectedDays = settings.selectedDays.mapNotNull {
                    when (it) {
                        Weekday.MONDAY -> DayOfWeek.MONDAY
                        Weekday.TUESDAY -> DayOfWeek.TUESDAY
                        Weekday.WEDNESDAY -> DayOfWeek.WEDNESDAY
                        Weekday.THURSDAY -> DayOfWeek.THURSDAY
                        Weekday.FRIDAY -> DayOfWeek.FRIDAY
                        Weekday.SATURDAY -> DayOfWeek.SATURDAY
                        Weekday.SUNDAY -> DayOfWeek.SUNDAY
                        else -> null
                    }
                }
                parentBuilder.addAllSelectedDays(selectedDays.toImmutableList())
            }
            .build()
        // The lambda ignores the current stored value and replaces it whole, so any field not set
        // on the builder above takes its proto default.
        dataStore.dataStore.updateData { notifications }
    }

    override fun getSettings(): Flow<Notifications2> = lazyFlow.value
}
