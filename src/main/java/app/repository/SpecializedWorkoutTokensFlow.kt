/*
 * Adapts a flow of stored token messages into a flow of their token lists, collecting the source
 * afresh for each collector.
 */
package app.repository

import com.calnotro.ir.datastore.SpecializedWorkoutTokens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecializedWorkoutTokensFlow(private val source: Flow<SpecializedWorkoutTokens>) :
    Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(object :FlowCollector<SpecializedWorkoutTokens> {
            override suspend fun emit(value: SpecializedWorkoutTokens) {
                collector.emit(value.tokensList)
            }
        })
    }
}
