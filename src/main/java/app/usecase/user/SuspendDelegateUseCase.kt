/*
 * A use case with no input or output that delegates to the repository's user-log sync. The
 * injected dispatcher is handed to the ExerciseUseCase base class.
 */
package app.usecase.user

import app.repository.UserLogsRepository
import app.usecase.ExerciseUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SyncUserLogsUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val delegate: UserLogsRepository
) : ExerciseUseCase<Unit, Unit>(dispatcher) {
    override suspend fun execute(input: Unit) {
        delegate.syncUserLogs()
    }

}
