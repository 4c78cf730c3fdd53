package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.FlowCollector

import app.model.SubscriptionState

import resource.Resource
import resource.toModel

class ReviewCollector(private val collector: FlowCollector<SubscriptionState?>) :
    FlowCollector<Resource<SubscriptionState>> {
    override suspend fun emit(value: Resource<SubscriptionState>) = collector.emit(value.toModel(null))
}
