/*
 * Forwards only the success data of a SubscriptionState Resource to the wrapped collector. Every
 * other Resource state reaches that collector as null.
 */
package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.FlowCollector

import app.model.SubscriptionState

import core.result.Resource2 as Resource

class ReviewCollector(private val collector: FlowCollector<SubscriptionState?>) :
    FlowCollector<Resource<SubscriptionState>> {
    override suspend fun emit(value: Resource<SubscriptionState>) = collector.emit((value as? Resource.ResourceSuccess)?.data)
}
