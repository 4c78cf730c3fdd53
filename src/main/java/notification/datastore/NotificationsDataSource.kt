/*
 * Holds the notifications DataStore and does not touch its data flow until lazyStore is first
 * read.
 */
package notification.datastore

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.Notifications

class NotificationsDataSource(val dataStore: DataStore<Notifications>) {
    val lazyStore = lazy { dataStore.data }
}
