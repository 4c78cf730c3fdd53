package notification.datastore

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.Notifications

internal class NotificationsDataSource(private val dataStore: DataStore<Notifications>) {
    val lazyStore = lazy { dataStore.data }
}
