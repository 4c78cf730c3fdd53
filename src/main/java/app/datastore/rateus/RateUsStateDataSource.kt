/*
 * Exposes the stored RateUsState flow from the injected DataStore, creating the flow only on first
 * access.
 */
package app.datastore.rateus

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.RateUsState
import javax.inject.Inject

class RateUsStateDataSource @Inject constructor(
    val dataStore: DataStore<RateUsState>
) {
    val dataSource by lazy { dataStore.data }
}
