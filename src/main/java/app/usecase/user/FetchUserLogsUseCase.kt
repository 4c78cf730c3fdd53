/*
 * Runs repository.fetchUserLogs as an ExerciseUseCase that takes no input and returns no value, on
 * the dispatcher passed in.
 */
package app.usecase.user

import app.repository.UserLogsRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class FetchUserLogsUseCase(
    private val repository: UserLogsRepositoryImpl,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Unit, Unit>(dispatcher) {
    override suspend fun execute(parameters: Unit) {
        repository.fetchUserLogs()
    }
}
