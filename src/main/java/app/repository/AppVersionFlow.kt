/*
 * Wraps a flow of datastore AppVersion records so that collectors receive model AppVersion values
 * instead. Collecting it collects the source through an AppVersionCollector, which converts each
 * record and forwards it downstream.
 */
package app.repository

import com.calnotro.ir.model.AppVersion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppVersionFlow(private val source: Flow<com.calnotro.ir.datastore.AppVersion>) :
    Flow<AppVersion> {
    override suspend fun collect(collector: FlowCollector<AppVersion>) {
        source.collect(AppVersionCollector(collector))
    }

    class AppVersionCollector(private val origin: FlowCollector<AppVersion>) :
        FlowCollector<com.calnotro.ir.datastore.AppVersion> {
        override suspend fun emit(value: com.calnotro.ir.datastore.AppVersion) {
            // Copies the four fields by position into the model type.
            val version = AppVersion(
                value.versionName,
                value.version,
                value.forceUpdate,
                value.updateMessage,

            )
            origin.emit(version)
        }
    }
}
