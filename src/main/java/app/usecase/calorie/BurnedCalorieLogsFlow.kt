/*
 * Turns a flow of burned calorie log lists into a flow of success resources. Collecting it
 * collects the source once, and each list the source emits is wrapped and passed downstream in the
 * same order.
 */
package app.usecase.calorie

import app.repository.BurnedCalorieFlow
import app.model.BurnedCalorieLog
import core.result.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BurnedCalorieLogsFlow(
    private val source: BurnedCalorieFlow,
) : Flow<Resource2.ResourceSuccess<List<BurnedCalorieLog>>> {
        override suspend fun collect(
            collector: FlowCollector<Resource2.ResourceSuccess<List<BurnedCalorieLog>>>,
        ) {
            source.collect(
                LogsMappingCollector(collector),
            )
        }

        private class LogsMappingCollector(
            private val downstream: FlowCollector<Resource2.ResourceSuccess<List<BurnedCalorieLog>>>,
        ) : FlowCollector<List<BurnedCalorieLog>> {
            /**
             * Every list becomes a success; nothing here produces any other state, and errors from
             * the source or downstream propagate out of collect.
             */
            override suspend fun emit(value: List<BurnedCalorieLog>) {
                downstream.emit(Resource2.ResourceSuccess(data = value))
            }
        }
    }
