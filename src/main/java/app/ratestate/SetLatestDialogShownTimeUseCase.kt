/*
 * Records when the rate-us dialog was last shown: compute reads the first state from the
 * repository, puts the current time into latestDialogShownTimeInMillis on a copy, and writes it
 * back with updateCart.
 */
package app.ratestate

import app.repository.RateUsStateRepository
import app.usecase.LaunchCounterAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class SetLatestDialogShownTimeUseCase(
    private val rateUsStateRepository: RateUsStateRepository,
    logDataStore: CoroutineDispatcher,
) : LaunchCounterAction<Unit>(
    logDataStore,
) {

    override suspend fun compute() {

        val currentState = with(rateUsStateRepository) {
            getCartItems().first()
        }

        // The value is epoch milliseconds from the device clock, so it follows any change the user
        // makes to that clock.
        val updatedState = currentState.copy(
            latestDialogShownTimeInMillis = System.currentTimeMillis(),
        )
        with(rateUsStateRepository) {
            updateCart(newCart = updatedState)
        }
    }
}
