/*
 * Wraps an upstream flow of Preferences so that each snapshot becomes a String. The nested
 * collector looks up the value and forwards it downstream.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the stored preferences to the token, an empty string when it is not set.
class TokenFlow(
    private val upstream: Flow<Preferences>,
    private val dataSource: PreferenceDataSource
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Nothing reads preferences until this flow is collected. Each upstream snapshot is
        // forwarded one-for-one, so an unchanged token is emitted again.
        upstream.collect(TokenCollector(collector, dataSource))
    }

    class TokenCollector(
        private val collector: FlowCollector<String>,
        private val dataSource: PreferenceDataSource
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val token = value[dataSource.tokenKey.value] ?: ""
            collector.emit(token)
        }
    }
}
