package tokenusecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.TokenRepository
import resource.Resource2
import usecase.ProfileSource

/**
 * Emits the stored token wrapped in a successful [Resource2] result.
 */
class GetTokenUseCase(
    private val tokenRepository: TokenRepository,
    logDataStore: CoroutineDispatcher
) : ProfileSource<Unit, Flow<Resource2.ResourceSuccess<String>>>(logDataStore) {

    override fun execute(parameters: Unit): Flow<Resource2.ResourceSuccess<String>> =
        tokenRepository.getToken().let {
            TokenResultFlow(it)
        }

}
