package app.domain.versions

import core.result.Resource2.ResourceSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper [FlowCollector] that receives the raw integer value from the upstream flow
 * and wraps it into a [ResourceSuccess] before emitting to the downstream collector.
 */
class SkipVersionCollector<T>(
    private val collector: FlowCollector<ResourceSuccess<Int>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val intValue = (value as Number).toInt()
        val result = ResourceSuccess(intValue)
        collector.emit(result)
    }
}
