package app.subscription.usecase

import app.repository.SubscriptionRepository
import app.usecase.LaunchActionUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SyncExpiredSubscriptionsUseCase(
    dispatcher: CoroutineDispatcher,
    private val subscriptionRepository: SubscriptionRepository
) : LaunchActionUseCase<Unit>(dispatcher) {

    override suspend fun execute() {
        subscriptionRepository.clearPaymentMethods()
    }
}
