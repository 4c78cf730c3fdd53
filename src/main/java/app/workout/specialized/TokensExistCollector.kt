/*
 * Turns each upstream list of strings into a success result holding true when the list has at
 * least one entry, and false when it is empty.
 */
package app.workout.specialized

import core.result.Resource2
import kotlinx.coroutines.flow.FlowCollector

internal class TokensExistCollector(private val collector: FlowCollector<Resource2<Boolean>>) :
    FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) =
        collector.emit(Resource2.ResourceSuccess(value.isNotEmpty()))
}
