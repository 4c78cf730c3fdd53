/*
 * Adapts a flow of stored rate-us records into a flow of the app's rate-us model. Each collect
 * subscribes to the upstream and wraps the downstream collector, so every upstream value is copied
 * field by field into the model before it is emitted.
 */
package app.repository

import app.model.RateUsState as RateUsState2
import com.calnotro.ir.datastore.RateUsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RateUsStateFlow(
    private val upstream: Flow<RateUsState>
) : Flow<RateUsState2> {
    override suspend fun collect(collector: FlowCollector<RateUsState2>) {
        upstream.collect(RateUsStateCollector(collector))
    }

    class RateUsStateCollector<T>(private val collector: FlowCollector<RateUsState2>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The upstream is typed as RateUsState, so this cast holds for every value that
            // collect routes here.
            val s = value as RateUsState
            val launchCounter = s.launchCounter
            val doNotShowAgain = s.doNotShowAgain
            val latestDialogShownTimeInMillis = s.latestDialogShownTimeInMillis

            val newModel = RateUsState2(launchCounter, doNotShowAgain, latestDialogShownTimeInMillis)

            collector.emit(newModel)
        }
    }
}
