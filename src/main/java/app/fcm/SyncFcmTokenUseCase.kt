/*
 * Saves the string it is given as a token through the session store, handing the dispatcher to the
 * base use case.
 */
package app.fcm

import app.remote.SessionStore
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SyncFcmTokenUseCase(
    private val repository: SessionStore,
    logDataStore: CoroutineDispatcher
) : ExerciseUseCase<String, Unit>(logDataStore) {

    override suspend fun execute(params: String) {
        repository.saveToken(params)
    }
}
