package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.FlowCollector

import model.User

import resource.Resource
import resource.toModel

class PlanCollector(private val collector: FlowCollector<User?>) : FlowCollector<Resource<User>> {
    override suspend fun emit(value: Resource<User>) = collector.emit(value.toModel(null))
}
