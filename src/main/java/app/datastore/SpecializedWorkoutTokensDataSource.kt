package app.datastore

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.SpecializedWorkoutTokens

internal class SpecializedWorkoutTokensDataSource(
    private val dataStore: DataStore<SpecializedWorkoutTokens>
) {
    internal val lazyFlow by lazy { dataStore.data }
}
