/*
 * Derives a login state by combining the token flow with the user flow from getCheckoutItems,
 * choosing one TokenState for each pair and wrapping the results in LoginStateFlow.
 */
package app.usecase.user

import core.result.Resource2
import app.model.TokenState
import app.remote.CheckoutService
import app.remote.TokenProvider
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetLoginStateUseCase(
    private val tokenRepository: TokenProvider,
    private val userRepository: CheckoutService,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, TokenState>(dispatcher) {
    override fun createFlow(param: Unit): Flow<Resource2<TokenState>> {
        val tokenFlow = tokenRepository.getToken()
        val userFlow = userRepository.getCheckoutItems()
        // Logged in needs a token, a phone number and a user id; registered also needs a name.
        val loginStateFlow = tokenFlow.combine(userFlow) { token, user ->
            when {
                token.isBlank() -> TokenState.NOT_LOGIN
                user.phoneNumber.isBlank() -> TokenState.NOT_LOGIN
                user.id == 0 -> TokenState.NOT_LOGIN
                user.name.isBlank().not() -> TokenState.LOGIN_AND_REGISTERED
                else -> TokenState.NOT_REGISTER
            }
        }
        return LoginStateFlow(loginStateFlow)
    }
}
