package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.model.SubscriptionState

import resource.Resource

class ReviewFlow(private val source: Flow<Resource<SubscriptionState>>) : Flow<SubscriptionState?> {
    override suspend fun collect(collector: FlowCollector<SubscriptionState?>) =
        source.collect(ReviewCollector(collector))
}
