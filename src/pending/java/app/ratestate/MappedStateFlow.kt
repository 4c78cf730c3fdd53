package app.ratestate

import app.model.RateUsState
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every state emitted upstream in a successful resource.
class MappedStateFlow(private val upstream: Flow<RateUsState>) : Flow<Resource.Success<RateUsState>> {

    override suspend fun collect(collector: FlowCollector<Resource.Success<RateUsState>>) {
        upstream.collect(MappingCollector(collector))
    }

    class MappingCollector(
        private val collector: FlowCollector<Resource.Success<RateUsState>>,
    ) : FlowCollector<RateUsState> {

        override suspend fun emit(value: RateUsState) {
            collector.emit(Resource.Success(data = value))
        }
    }
}
