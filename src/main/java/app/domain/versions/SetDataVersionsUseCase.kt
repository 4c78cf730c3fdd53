package app.domain.versions

import app.model.DataVersion
import app.remote.AppVersionRepository
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** Stores the data versions whose data is now in the database. */
class SetDataVersionsUseCase(
    private val versionRepository: AppVersionRepository,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<List<DataVersion>, Unit>(dispatcher) {
    override suspend fun execute(param: List<DataVersion>) = versionRepository.saveItems(param)
}
