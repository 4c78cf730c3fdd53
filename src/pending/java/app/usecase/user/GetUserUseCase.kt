package app.usecase.user

import app.common.Resource2
import app.model.User2
import app.remote.CheckoutService
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetUserUseCase(
    private val repository: CheckoutService,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, Flow<Resource2.ResourceSuccess<User2>>>(dispatcher) {
    override fun execute(parameters: Unit): Flow<Resource2.ResourceSuccess<User2>> {
        return GetUserFlow(repository.getCheckoutItems())
    }
}
