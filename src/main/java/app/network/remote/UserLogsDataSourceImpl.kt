/*
 * Fetches and syncs user logs by running a one-shot query or upload object on the injected
 * dispatcher. Each object reaches back into remoteApi on this instance, so both calls share one
 * API and one dispatcher.
 */
package app.network.remote

import app.network.api.SyncApi
import datasource.UserLogsDataSource
import app.weight.UserLogsRequest
import app.weight.UserLogsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * dataStore is a CoroutineDispatcher; both methods switch to it with withContext before touching
 * the API.
 */
class UserLogsDataSourceImpl(
    val dataStore: CoroutineDispatcher,
    val remoteApi: SyncApi,
) : UserLogsDataSource {
    override suspend fun fetchLevelLogs(): UserLogsResponse = withContext(dataStore) { UserLogsQueryCoroutine(this@UserLogsDataSourceImpl)() }

    override suspend fun syncUserLogs(request: UserLogsRequest) {
        withContext(dataStore) { SyncUserLogsCoroutine(this@UserLogsDataSourceImpl, request)() }
    }
}
