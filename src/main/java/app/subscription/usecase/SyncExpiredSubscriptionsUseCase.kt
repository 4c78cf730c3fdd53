/*
 * An action use case whose only work is clearing the repository's stored payment methods. The
 * dispatcher is passed straight to the base class.
 */
package app.subscription.usecase

import app.remote.PaymentMethodSource as SubscriptionRepository
import app.usecase.LaunchCounterAction as LaunchActionUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SyncExpiredSubscriptionsUseCase(
    dispatcher: CoroutineDispatcher,
    private val subscriptionRepository: SubscriptionRepository
) : LaunchActionUseCase<Unit>(dispatcher) {

    /**
     * Returns once clearPaymentMethods completes. An exception it throws is not caught here.
     */
    override suspend fun compute() {
        subscriptionRepository.clearPaymentMethods()
    }
}
