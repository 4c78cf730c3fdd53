package app.valdalin

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.TaldeVexIds

class TaldeVexIdsDataSource(private val dataStore: DataStore<TaldeVexIds>) {
    val ids by lazy { ValdaLinFlow(dataStore.data) }

    /** Forgets the begin program's workout ids. */
    suspend fun removeValdaLin() {
        dataStore.updateData { TaldeVexIds.getDefaultInstance() }
    }
}
