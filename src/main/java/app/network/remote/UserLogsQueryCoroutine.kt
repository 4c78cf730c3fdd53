/*
 * Reads user logs from the sync API and returns the unwrapped response's data field.
 */
package app.network.remote


class UserLogsQueryCoroutine(val source: UserLogsDataSourceImpl) {
    suspend operator fun invoke() = source.remoteApi.getSync().unwrap().data
}
