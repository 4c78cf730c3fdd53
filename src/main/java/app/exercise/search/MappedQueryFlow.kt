/*
 * Maps each incoming query string to a list of exercises, emitting exactly one list per query, in
 * arrival order.
 */
package app.exercise.search

import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import usecase.SearchUseCase as StringParamCall

class MappedQueryFlow(
    private val source: Flow<String>,
    private val transform: StringParamCall
) : Flow<List<Exercise>> {
    override suspend fun collect(collector: FlowCollector<List<Exercise>>) {
        source.collect { query ->
            val exercises = if (query.trim().length > 1) {
                transform.search(query)
            } else {
                emptyList()
            }
            collector.emit(exercises)
        }
    }
}
