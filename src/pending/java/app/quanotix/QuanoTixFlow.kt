package app.quanotix

import app.model.QuanoTix
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every permit emitted upstream in a successful resource.
class QuanoTixFlow(private val upstream: Flow<QuanoTix>) : Flow<Resource.ResourceSuccess<QuanoTix>> {
    override suspend fun collect(collector: FlowCollector<Resource.ResourceSuccess<QuanoTix>>) {
        upstream.collect(Collector(collector))
    }

    class Collector<T>(private val collector: FlowCollector<Resource.ResourceSuccess<QuanoTix>>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(Resource.ResourceSuccess(value as QuanoTix))
        }
    }
}
