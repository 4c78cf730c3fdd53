package datastore.dataversions

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.DataVersions

class DataVersionsDataSource(private val dataStore: DataStore<DataVersions>) {
    private val versionsLazy = lazy { dataStore.data }
}
