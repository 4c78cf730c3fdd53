/*
 * Rejects a blank name, then copies the first user from getCheckoutItems with the new name and
 * passes that copy to cancelCheckout.
 */
package app.usecase.user

import app.remote.CheckoutService
import app.usecase.ExerciseUseCase
import com.calnotro.ir.common.exception.TextValidationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class SetUserNameUseCase(
    private val repository: CheckoutService,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<String, Unit>(dispatcher) {
    override suspend fun execute(parameters: String) {
        // Whitespace-only input throws before any repository call, and other names are passed on
        // untrimmed.
        if (parameters.isBlank()) throw TextValidationException.BlankTextException()
        repository.getCheckoutItems().first().let {
            repository.cancelCheckout(it.copy(name = parameters))
        }
    }
}
