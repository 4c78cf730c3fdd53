package datasource

import app.weight.UserLogsRequest
import app.weight.UserLogsResponse

/** The server's copy of the user's logs: done workout levels and weights. */
interface UserLogsDataSource {
    suspend fun fetchLevelLogs(): UserLogsResponse
    suspend fun syncUserLogs(request: UserLogsRequest)
}
