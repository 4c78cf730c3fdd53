/*
 * Maps each list of LevelDayEntities from an untyped upstream flow into LevelDay items through
 * toMelveVik. It emits one mapped list per upstream value while collected.
 */
package app.repository

import app.mapper.toMelveVik
import app.model.LevelDay
import app.course.model.LevelDayEntities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MelveVikFlow(private val upstream: Flow<Any?>) :
    Flow<List<LevelDay>> {
    override suspend fun collect(collector: FlowCollector<List<LevelDay>>) {
        upstream.collect(MelveVikCollector(collector))
    }

    private class MelveVikCollector(
        private val downstream: FlowCollector<List<LevelDay>>
    ) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A value that is not a List throws ClassCastException here and ends collection.
            downstream.emit((value as List<LevelDayEntities>).toMelveVik())
        }
    }
}
