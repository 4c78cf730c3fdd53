package app.domain.versions

import core.result.Resource2.ResourceSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Proxy [Flow] implementation that transforms a stream of integers (skip version)
 * into a [ResourceSuccess] type.
 */
class SkipVersionFlow(
    private val upstream: Flow<Int>,
) : Flow<ResourceSuccess<Int>> {
    override suspend fun collect(collector: FlowCollector<ResourceSuccess<Int>>) {
        upstream.collect(SkipVersionCollector(collector))
    }
}
