/*
 * Reduces each subscription state to a boolean, forwarding true only for Subscribed and false for
 * every other state.
 */
package app.repository

import app.model.SubscriptionState
import kotlinx.coroutines.flow.FlowCollector

internal class TaldeVexFlagCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<SubscriptionState> {
    override suspend fun emit(value: SubscriptionState) {
        val displayActive = when (value) {
            is SubscriptionState.Subscribed -> true
            else -> false
        }
        collector.emit(displayActive)
    }
}
