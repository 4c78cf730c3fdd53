/*
 * Converts each stored QuanoTix message from an untyped upstream flow into the app model, imported
 * as ObraRio. It copies the launch counter and the two display flags.
 */
package app.repository

import app.model.QuanoTix as ObraRio
import com.calnotro.ir.datastore.QuanoTix
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuanoTixFlow(private val upstream: Flow<Any?>) :
    Flow<ObraRio> {
    override suspend fun collect(collector: FlowCollector<ObraRio>) {
        upstream.collect(QuanoTixCollector(collector))
    }

    private class QuanoTixCollector(private val downstream: FlowCollector<ObraRio>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A value of any other type throws ClassCastException and ends collection.
            val p = value as QuanoTix
            downstream.emit(ObraRio(p.launchCounter, p.doNotShowAgain, p.showDisableOption))
        }
    }

}
