/*
 * Casts each upstream value to AppVersion and forwards it, wrapped in ResourceSuccess, to the
 * downstream collector.
 */
package app.domain.versions

import core.result.Resource2.ResourceSuccess
import com.calnotro.ir.model.AppVersion
import kotlinx.coroutines.flow.FlowCollector

class AppVersionCollector<T>(
    private val collector: FlowCollector<ResourceSuccess<AppVersion>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an AppVersion throws ClassCastException.
        val version = value as AppVersion
        collector.emit(ResourceSuccess(version))
    }
}
