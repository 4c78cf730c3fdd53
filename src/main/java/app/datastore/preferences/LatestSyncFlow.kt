/*
 * Maps each upstream Preferences snapshot to the latest sync timestamp, or 0L when unset, emitting
 * once per snapshot even if the value is unchanged.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatestSyncFlow(private val upstream: Flow<Preferences>, private val store: PreferenceDataSource) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) = upstream.collect { collector.emit(it[store.latestSyncKey.value] ?: 0L) }


}
