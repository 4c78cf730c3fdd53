/*
 * Turns a flow of resource results into a flow of weights. Collecting it collects the upstream
 * through a private collector that maps each item one to one: a successful result becomes its
 * user's weight, and any other state becomes 0.
 */
package app.weight3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.User2
import core.result.Resource2

class WeightFlowMapper(val upstream: Flow<Resource2<*>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Int>) : FlowCollector<Resource2<*>> {
        override suspend fun emit(value: Resource2<*>) {
            // The success payload is cast to User2, so a success carrying another type throws
            // ClassCastException during collection.
            val weight = if (value is Resource2.ResourceSuccess<*>) {
                (value.data as User2).weight
            } else {
                // Non-success states still emit, with 0 as the weight, so downstream gets exactly
                // one value per upstream item.
                0
            }
            downstream.emit(weight)
        }
    }
}
