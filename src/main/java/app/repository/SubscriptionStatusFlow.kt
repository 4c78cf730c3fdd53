/*
 * Maps each emitted Long? to a subscription state, using the repository's dateHelper to count the
 * days remaining.
 */
package app.repository

import app.model.SubscriptionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStatusFlow(private val source: Flow<Long?>,private val subscriptionRepository: SubscriptionRepositoryImpl2) : Flow<SubscriptionState> {
    override suspend fun collect(collector: FlowCollector<SubscriptionState>) {
        source.collect(object :FlowCollector<Long?> {
            override suspend fun emit(value: Long?) {
                val remainingDays = value.calculateRemaining(subscriptionRepository.dateHelper)
                // Any positive count, such as 3, becomes Subscribed(3); zero or a negative count
                // falls to the default Unsubscribed state.
                val state = if (remainingDays > 0) SubscriptionState.Subscribed(remainingDays)
                else SubscriptionState.Unsubscribed.DEFAULT

                collector.emit(state)
            }
        })
    }
}
