/*
 * Uploads one user-log request through the data source's API, unwrapping the reply and discarding
 * its data.
 */
package app.network.remote

import app.weight.UserLogsRequest

class SyncUserLogsCoroutine(
    val source: UserLogsDataSourceImpl,
    val request: UserLogsRequest
) {
    suspend operator fun invoke() {
        source.remoteApi.uploadSync(request).unwrap()
    }
}
