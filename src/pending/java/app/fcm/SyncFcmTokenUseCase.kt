package app.fcm

import app.remote.SessionStore
import mq.LogDataStore
import yh.ExerciseUseCase

class SyncFcmTokenUseCase(
    private val repository: SessionStore,
    logDataStore: LogDataStore
) : ExerciseUseCase<String, Unit>(logDataStore) {

    override suspend fun execute(params: String) {
        repository.saveToken(params)
    }
}
