/*
 * Sets the gender by taking the first user from getCheckoutItems and copying it with the new
 * Gender, so other fields keep the values read, then passing it to cancelCheckout.
 */
package app.usecase.user

import app.model.Gender
import app.remote.CheckoutService
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class SetUserGenderUseCase(
    private val repository: CheckoutService,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Gender, Unit>(dispatcher) {
    override suspend fun execute(parameters: Gender) {
        repository.getCheckoutItems().first().let {
            repository.cancelCheckout(it.copy(gender = parameters))
        }
    }
}
