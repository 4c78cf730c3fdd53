/*
 * Exposes a subscription-state flow as a boolean flow by routing each state through
 * TaldeVexFlagCollector on collection.
 */
package app.repository

import app.model.SubscriptionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TaldeVexFlagFlow(
    private val subscriptionFlow: Flow<SubscriptionState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        subscriptionFlow.collect(TaldeVexFlagCollector(collector))
    }
}
