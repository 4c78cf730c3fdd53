package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import model.User

import resource.Resource

class PlanFlow(private val source: Flow<Resource<User>>) : Flow<User?> {
    override suspend fun collect(collector: FlowCollector<User?>) = source.collect(PlanCollector(collector))
}
