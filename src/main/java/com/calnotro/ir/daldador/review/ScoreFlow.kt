/*
 * Exposes a Resource stream of Int as a nullable Int stream, unwrapping each value through
 * ScoreCollector.
 */
package com.calnotro.ir.daldador.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import core.result.Resource2 as Resource

class ScoreFlow(private val source: Flow<Resource<Int>>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) = source.collect(ScoreCollector(collector))
}
