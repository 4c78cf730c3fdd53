/*
 * Emits a success Resource's Int to the wrapped collector, and null for any other Resource state.
 */
package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.FlowCollector

import core.result.Resource2 as Resource

class ScoreCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Resource<Int>> {
    override suspend fun emit(value: Resource<Int>) = collector.emit((value as? Resource.ResourceSuccess)?.data)
}
