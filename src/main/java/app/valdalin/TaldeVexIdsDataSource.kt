package app.valdalin

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.TaldeVexIds

class TaldeVexIdsDataSource(private val dataStore: DataStore<TaldeVexIds>) {
    val ids by lazy { ValdaLinFlow(dataStore.data) }

    /** Stores the begin program's workout ids in place of the old ones. */
    suspend fun setIds(ids: List<Int>) {
        dataStore.updateData(SetValdaLinAction(TaldeVexIds.newBuilder().addAllIds(ids).build())::invoke)
    }

    /** Forgets the begin program's workout ids. */
    suspend fun removeValdaLin() {
        dataStore.updateData { TaldeVexIds.getDefaultInstance() }
    }
}
