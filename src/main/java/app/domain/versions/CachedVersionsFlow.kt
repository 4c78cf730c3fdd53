package app.domain.versions

import app.model.DataVersion
import core.result.Resource2.ResourceSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that wraps every list of the upstream flow into a [ResourceSuccess].
 */
class CachedVersionsFlow(
    private val upstream: Flow<List<DataVersion>>
) : Flow<ResourceSuccess<List<DataVersion>>> {
    override suspend fun collect(collector: FlowCollector<ResourceSuccess<List<DataVersion>>>) {
        upstream.collect(CachedVersionsCollector(collector))
    }
}
