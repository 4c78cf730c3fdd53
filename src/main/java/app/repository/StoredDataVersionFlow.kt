/*
 * Converts each stored DataVersions record into a list of DataVersion models, one per entry and in
 * stored order, parsing publishedAt into a date-time on the way. An empty record yields an empty
 * list.
 */
package app.repository

import app.model.DataVersion
import com.calnotro.ir.datastore.DataVersions
import app.util.DateUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredDataVersionFlow(private val upstream: Flow<DataVersions>) : Flow<List<DataVersion>> {
    override suspend fun collect(collector: FlowCollector<List<DataVersion>>) {
        upstream.collect(DataVersionMapper(collector))
    }

    private class DataVersionMapper(private val collector: FlowCollector<List<DataVersion>>) :
        FlowCollector<DataVersions> {
        override suspend fun emit(value: DataVersions) {
            collector.emit(value.dataVersionsList.map {
                DataVersion(it.id, it.version, DateUtils.parseDateTime(it.publishedAt), it.resource)
            })
        }
    }
}
