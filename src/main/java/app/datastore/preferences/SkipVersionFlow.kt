/*
 * Wraps an upstream flow of Preferences so that each snapshot becomes an Int. The nested collector
 * looks up the value and forwards it downstream.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the stored preferences to the skip version, 0 when it is not set.
class SkipVersionFlow(
    private val upstream: Flow<Preferences>,
    private val dataSource: PreferenceDataSource
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SkipVersionCollector(collector, dataSource))
    }

    class SkipVersionCollector(
        private val collector: FlowCollector<Int>,
        private val dataSource: PreferenceDataSource
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // The key is read from dataSource on every emission, so each lookup uses the key's
            // current value.
            val skipVersion = value[dataSource.skipVersionKey.value] ?: 0
            collector.emit(skipVersion)
        }
    }
}
