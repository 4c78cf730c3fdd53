/*
 * Passes a success Resource's User data to the wrapped collector and emits null for every other
 * Resource state.
 */
package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.FlowCollector

import app.model.User2 as User

import core.result.Resource2 as Resource

class PlanCollector(private val collector: FlowCollector<User?>) : FlowCollector<Resource<User>> {
    override suspend fun emit(value: Resource<User>) = collector.emit((value as? Resource.ResourceSuccess)?.data)
}
