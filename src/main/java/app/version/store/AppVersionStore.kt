/*
 * Wraps an AppVersion DataStore, reading its data flow only on first access.
 */
package app.version.store

import com.calnotro.ir.datastore.AppVersion
import androidx.datastore.core.DataStore

class AppVersionStore(val dataStore: DataStore<AppVersion>) {
    val lazyVersion = lazy { dataStore.data }
}
