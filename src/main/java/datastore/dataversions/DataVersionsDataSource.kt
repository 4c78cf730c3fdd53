/*
 * Holds a DataVersions DataStore and exposes its data flow, looked up lazily on first access.
 */
package datastore.dataversions

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.DataVersions

class DataVersionsDataSource(val dataStore: DataStore<DataVersions>) {
    val versionsLazy = lazy { dataStore.data }
}
