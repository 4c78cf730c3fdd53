/*
 * Turns each rate-us resource into a flag saying whether the rate-us banner should be shown.
 */
package app.exercise.done

import app.model.RateUsState
import core.result.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowRateBannerFlow(val source: Flow<Resource2<RateUsState>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { resource ->
            val showBanner = (resource as? Resource2.ResourceSuccess)?.data?.doNotShowAgain != true
            collector.emit(showBanner)
        }
    }
}
