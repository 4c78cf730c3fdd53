/*
 * Turns a flow of RateUsState into a flow of Resource2 success values with no buffering: collect
 * subscribes upstream through a MappingCollector, whose emit wraps each value and passes it
 * downstream in the same coroutine.
 */
package app.ratestate

import app.model.RateUsState
import core.result.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every state emitted upstream in a successful resource.
class MappedStateFlow(private val upstream: Flow<RateUsState>) : Flow<Resource2.ResourceSuccess<RateUsState>> {

    override suspend fun collect(collector: FlowCollector<Resource2.ResourceSuccess<RateUsState>>) {
        // Each collect starts a fresh upstream collection, and upstream exceptions leave collect
        // unchanged.
        upstream.collect(MappingCollector(collector))
    }

    class MappingCollector(
        private val collector: FlowCollector<Resource2.ResourceSuccess<RateUsState>>,
    ) : FlowCollector<RateUsState> {

        override suspend fun emit(value: RateUsState) {
            collector.emit(Resource2.ResourceSuccess(data = value))
        }
    }
}
