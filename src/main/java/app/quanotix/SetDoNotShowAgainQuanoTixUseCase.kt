/*
 * Marks QuanoTix as "do not show again" in the repository, running as a LaunchCounterAction with
 * the given dispatcher.
 */
package app.quanotix

import app.repository.StoredDataVersionRepositoryImpl
import app.usecase.LaunchCounterAction
import kotlinx.coroutines.CoroutineDispatcher

class SetDoNotShowAgainQuanoTixUseCase constructor(
    dispatcher: CoroutineDispatcher,
    private val repositoryLazy: StoredDataVersionRepositoryImpl
) : LaunchCounterAction<Unit>(dispatcher) {
    /**
     * Has no parameters and no return value; it only delegates to the repository.
     */
    override suspend fun compute() {
        repositoryLazy.setQuanoTixDoNotShowAgain()
    }
}
