/*
 * createFlow ignores its Unit parameter, takes the provider's getToken flow on each call and wraps
 * it in TokenResultFlow, so every token arrives as a success; the dispatcher only goes to the base
 * class.
 */
package tokenusecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import app.remote.TokenProvider
import app.usecase.ProfileSource
import core.result.Resource2

/**
 * Emits the stored token wrapped in a successful [Resource2] result.
 */
class GetTokenUseCase(
    private val tokenRepository: TokenProvider,
    logDataStore: CoroutineDispatcher
) : ProfileSource<Unit, String>(logDataStore) {

    override fun createFlow(parameters: Unit): Flow<Resource2.ResourceSuccess<String>> =
        tokenRepository.getToken().let {
            TokenResultFlow(it)
        }

}
