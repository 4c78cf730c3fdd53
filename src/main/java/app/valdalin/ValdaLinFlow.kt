/*
 * Maps each TaldeVexIds emitted upstream to its list of ids and forwards it, one emission per
 * upstream value.
 */
package app.valdalin

import com.calnotro.ir.datastore.TaldeVexIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValdaLinFlow(private val upstream: Flow<TaldeVexIds>) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream.collect(
            object : FlowCollector<TaldeVexIds> {

                override suspend fun emit(value: TaldeVexIds) {
                    // An empty message gives an empty list here, never null.
                    val idList = value.idsList
                    collector.emit(idList)
                }
            }
        )
    }
}
