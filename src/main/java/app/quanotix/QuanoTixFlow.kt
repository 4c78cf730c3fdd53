/*
 * Adapts a plain QuanoTix flow into a flow of successful resources. Collecting it collects the
 * upstream through a Collector, which wraps each value before passing it on.
 */
package app.quanotix

import app.model.QuanoTix
import core.result.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every permit emitted upstream in a successful resource.
class QuanoTixFlow(private val upstream: Flow<QuanoTix>) : Flow<Resource2.ResourceSuccess<QuanoTix>> {
    override suspend fun collect(collector: FlowCollector<Resource2.ResourceSuccess<QuanoTix>>) {
        upstream.collect(Collector(collector))
    }

    class Collector<T>(private val collector: FlowCollector<Resource2.ResourceSuccess<QuanoTix>>) : FlowCollector<T> {
        /**
         * Casts each value to QuanoTix; within this class it only ever receives the QuanoTix
         * upstream.
         */
        override suspend fun emit(value: T) {
            collector.emit(Resource2.ResourceSuccess(value as QuanoTix))
        }
    }
}
