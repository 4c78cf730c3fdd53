/*
 * Sets the birthday by waiting for the first user from getCheckoutItems, copying it with the given
 * Long as birthday, and passing that copy to cancelCheckout.
 */
package app.usecase.user

import app.remote.CheckoutService
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class SetUserBirthdayUseCase(
    private val repository: CheckoutService,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Long, Unit>(dispatcher) {
    override suspend fun execute(parameters: Long) {
        repository.getCheckoutItems().first().let {
            repository.cancelCheckout(it.copy(birthday = parameters))
        }
    }
}
