package app.datastore

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.SpecializedWorkoutTokens

class SpecializedWorkoutTokensDataSource(
    private val dataStore: DataStore<SpecializedWorkoutTokens>
) {
    internal val lazyFlow by lazy { dataStore.data }

    suspend fun addToken(token: String) {
        dataStore.updateData { tokens(it.tokensList + token) }
    }

    suspend fun removeToken(token: String) {
        dataStore.updateData { tokens(it.tokensList - token) }
    }

    suspend fun removeAllTokens() {
        dataStore.updateData { SpecializedWorkoutTokens.getDefaultInstance() }
    }

    // The message's builder has no setters; its static appendAllTokens fills a fresh message.
    private fun tokens(list: List<String>): SpecializedWorkoutTokens =
        SpecializedWorkoutTokens.newBuilder().build().also { SpecializedWorkoutTokens.appendAllTokens(it, ArrayList(list)) }
}
