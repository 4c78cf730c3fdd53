/*
 * Adapts a Resource stream of SubscriptionState into a nullable SubscriptionState stream. Each
 * collect subscribes to the source once, through a new ReviewCollector.
 */
package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.model.SubscriptionState

import core.result.Resource2 as Resource

class ReviewFlow(private val source: Flow<Resource<SubscriptionState>>) : Flow<SubscriptionState?> {
    override suspend fun collect(collector: FlowCollector<SubscriptionState?>) =
        source.collect(ReviewCollector(collector))
}
