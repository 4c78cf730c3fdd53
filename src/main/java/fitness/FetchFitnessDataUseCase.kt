package fitness

import app.remote.Refreshable
import app.usecase.LaunchCounterAction
import kotlinx.coroutines.CoroutineDispatcher

/** Downloads the workout data bundle and replaces the fitness data in the database with it. */
class FetchFitnessDataUseCase(
    private val fitnessDataRepository: Refreshable,
    dispatcher: CoroutineDispatcher,
) : LaunchCounterAction<Unit>(dispatcher) {
    override suspend fun compute() = fitnessDataRepository.refresh()
}
