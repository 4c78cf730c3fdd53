/*
 * A DataStore migration that runs only while the deprecated auto-notification flag is true. It
 * sets that flag to false and copies every other field as stored. Its cleanup step does nothing.
 */
package notification.datastore

import androidx.datastore.core.DataMigration
import com.calnotro.ir.datastore.Notifications

internal class AutoNotificationMigration : DataMigration<Notifications> {
    override suspend fun shouldMigrate(currentData: Notifications): Boolean =
        currentData.deprecatedIsAutoNotificationEnable
    
    override suspend fun migrate(currentData: Notifications): Notifications =
        currentData.toBuilder().apply {
            setDeprecatedIsAutoNotificationEnable(false)
        }.build()
    
    override suspend fun cleanUp() = Unit
}
