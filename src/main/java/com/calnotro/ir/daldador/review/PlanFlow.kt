/*
 * Turns a Resource stream of User into a nullable User stream by collecting the source through
 * PlanCollector.
 */
package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.model.User2 as User

import core.result.Resource2 as Resource

class PlanFlow(private val source: Flow<Resource<User>>) : Flow<User?> {
    override suspend fun collect(collector: FlowCollector<User?>) = source.collect(PlanCollector(collector))
}
