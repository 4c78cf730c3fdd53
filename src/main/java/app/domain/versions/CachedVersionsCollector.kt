/*
 * Forwards each upstream value, cast to a DataVersion list and wrapped in ResourceSuccess, to the
 * downstream collector.
 */
package app.domain.versions

import app.model.DataVersion
import core.result.Resource2.ResourceSuccess
import kotlinx.coroutines.flow.FlowCollector

class CachedVersionsCollector<T>(
   private val collector: FlowCollector<ResourceSuccess<List<DataVersion>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the List type itself is checked at runtime, not its elements.
        val list = value as List<DataVersion>
        collector.emit(ResourceSuccess(list))
    }
}
