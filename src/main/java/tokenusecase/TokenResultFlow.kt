/*
 * Wraps every string from upstream in Resource2.ResourceSuccess, one per emission; upstream
 * failures propagate out of collect rather than becoming results.
 */
package tokenusecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import core.result.Resource2

class TokenResultFlow(
    private val upstream: Flow<String>
) : Flow<Resource2.ResourceSuccess<String>> {

    override suspend fun collect(collector: FlowCollector<Resource2.ResourceSuccess<String>>) {
        upstream.collect { input ->
            collector.emit(Resource2.ResourceSuccess(input))
        }
    }

}
