/*
 * Adds one to the stored launch counter: compute reads the current state from the repository,
 * copies it with launchCounter increased, and writes the copy back through updateCart.
 */
package app.ratestate

import app.repository.RateUsStateRepository
import app.usecase.LaunchCounterAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class IncreaseLaunchCountUseCase(
    private val rateUsStateRepository: RateUsStateRepository,
    logDataStore: CoroutineDispatcher,
) : LaunchCounterAction<Unit>(
    logDataStore,
) {

    override suspend fun compute() {
        val currentState = with(rateUsStateRepository) {
            // first() suspends until the repository emits once, then stops collecting, so only
            // that current snapshot is used.
            getCartItems().first()
        }
        val updatedState = currentState.copy(
            launchCounter = currentState.launchCounter + 1
        )
        rateUsStateRepository.updateCart(newCart = updatedState)
    }
}
