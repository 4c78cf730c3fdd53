/*
 * Maps each upstream Preferences snapshot to its FCM token, or to an empty string when unset; an
 * unchanged token is emitted again whenever any other preference changes.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FcmTokenFlow(private val upstream: Flow<Preferences>, private val store: PreferenceDataSource) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { preference ->
            collector.emit(preference[store.fcmTokenKey.value] ?: "")
        }
    }

}
