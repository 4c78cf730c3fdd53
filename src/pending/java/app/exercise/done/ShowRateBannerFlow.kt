package app.exercise.done

import app.data.Resource
import app.data.data
import app.model.RateUsState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowRateBannerFlow(val source: Flow<Resource<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { resource ->
            val showBanner = resource.data<RateUsState2>()?.doNotShowAgain != true
            collector.emit(showBanner)
        }
    }
}
