/*
 * Wraps a DataStore of workout tokens. Each mutation passes one token transformation to
 * updateData, which applies it atomically to the latest value. lazyFlow exposes the raw stored
 * message.
 */
package app.datastore

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.SpecializedWorkoutTokens

class SpecializedWorkoutTokensDataSource(
    private val dataStore: DataStore<SpecializedWorkoutTokens>
) {
    /**
     * Resolved once on first access and shared by every later reader.
     */
    internal val lazyFlow by lazy { dataStore.data }

    suspend fun addToken(token: String) {
        dataStore.updateData { AddTokenContinuation(token)(it) }
    }

    suspend fun removeToken(token: String) {
        dataStore.updateData { RemoveTokenContinuation(token)(it) }
    }

    suspend fun removeAllTokens() {
        dataStore.updateData { RemoveAllTokensContinuation()(it) }
    }
}
