package app.repository

import app.datastore.preferences.ClearTokenAction
import app.datastore.preferences.PreferenceDataSource
import app.util.DateUtils
import kotlinx.coroutines.flow.Flow

class TokenRepositoryImpl(
    private val dataStore: PreferenceDataSource,
):TokenRepository {
    /**
     * Clears the stored token.
     */
    override suspend fun requestToken() {
        DateUtils.edit(
            dataStore.dataStore,
            action = ClearTokenAction(dataStore)
        )
    }
    val tokenFlow:Lazy<Flow<String>> = lazy {
        dataStore.getToken
    }

    override fun getToken(): Flow<String?> {
        return tokenFlow.value
    }
}
