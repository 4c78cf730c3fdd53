package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.FlowCollector

import resource.Resource
import resource.toModel

class ScoreCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Resource<Int>> {
    override suspend fun emit(value: Resource<Int>) = collector.emit(value.toModel(null))
}
