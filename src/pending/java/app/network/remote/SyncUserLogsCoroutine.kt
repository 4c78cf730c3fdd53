package app.network.remote

import util.requireBody
import app.weight.UserLogsRequest

class SyncUserLogsCoroutine(
    val source: UserLogsDataSourceImpl,
    val request: UserLogsRequest
) {
    suspend operator fun invoke() {
        requireBody(source.remoteApi.uploadSync(request))
    }
}
