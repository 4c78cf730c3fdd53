package tokenusecase

import kotlinx.coroutines.CoroutineDispatcher
import repository.TokenRepository
import usecase.LaunchCounterAction

class ClearTokenUseCase(
    private val tokenRepository: TokenRepository,
    logDataStore: CoroutineDispatcher
) : LaunchCounterAction<Unit>(logDataStore) {

    override suspend fun execute() {
        tokenRepository.requestToken()
    }

}
