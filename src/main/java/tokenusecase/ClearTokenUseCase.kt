/*
 * Its compute step calls requestToken on the token provider and returns Unit; the dispatcher is
 * only handed to the LaunchCounterAction base.
 */
package tokenusecase

import kotlinx.coroutines.CoroutineDispatcher
import app.remote.TokenProvider
import app.usecase.LaunchCounterAction

class ClearTokenUseCase(
    private val tokenRepository: TokenProvider,
    logDataStore: CoroutineDispatcher
) : LaunchCounterAction<Unit>(logDataStore) {

    override suspend fun compute() {
        tokenRepository.requestToken()
    }

}
