/*
 * Exposes the user from getCheckoutItems as a ProfileSource, wrapping that flow in GetUserFlow so
 * each emitted User2 arrives as a success.
 */
package app.usecase.user

import core.result.Resource2
import app.model.User2
import app.remote.CheckoutService
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetUserUseCase(
    private val repository: CheckoutService,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, User2>(dispatcher) {
    override fun createFlow(param: Unit): Flow<Resource2<User2>> {
        return GetUserFlow(repository.getCheckoutItems())
    }

    // the weight chart's name for the user's flow
    fun observe(param: Unit) = invoke(param)
}
