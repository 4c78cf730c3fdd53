/*
 * Runs repository.startCheckout as a LaunchCounterAction that takes no parameters and returns
 * nothing.
 */
package app.usecase.user

import app.remote.CheckoutService
import app.usecase.LaunchCounterAction
import kotlinx.coroutines.CoroutineDispatcher

class SyncBaseUserDetailUseCase(
    private val repository: CheckoutService,
    dispatcher: CoroutineDispatcher,
) : LaunchCounterAction<Unit>(dispatcher) {
    override suspend fun compute() {
        repository.startCheckout()
    }
}
