/*
 * Persists the given AppVersion through the repository's saveVersion, and the use case returns
 * nothing beyond completion.
 */
package app.domain.versions

import app.usecase.ExerciseUseCase
import app.remote.AppVersionRepository
import com.calnotro.ir.model.AppVersion
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case responsible for persisting updated app version information.
 */
class SetAppVersionUseCase(
    private val versionRepository: AppVersionRepository,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<AppVersion, Unit>(dispatcher) {

    override suspend fun execute(version: AppVersion) {
        // The version is saved as given, with no force-update merging in this path.
        versionRepository.saveVersion(version)
    }
}
