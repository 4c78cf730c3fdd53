package app.network.remote

import util.requireBody

class UserLogsQueryCoroutine(val source: UserLogsDataSourceImpl) {
    suspend operator fun invoke() = requireBody(source.remoteApi.getSync()).data
}
