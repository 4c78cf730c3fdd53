/*
 * Wraps each list emitted by the inner flow in a success resource, one for one; inner failures are
 * not caught and surface as exceptions.
 */
package app.weight2

import core.result.Resource2 as Resource
import app.model.WeightLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeightLogFlowMapper(
    private val inner: Flow<List<WeightLog>>,
) : Flow<Resource<List<WeightLog>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<WeightLog>>>) {
        inner.collect { data ->
            collector.emit(Resource.ResourceSuccess(data))
        }
    }
}
