package app.subscription.usecase

import core.result.Resource2 as Resource
import app.model.SubscriptionState
import app.remote.PaymentMethodSource as SubscriptionRepository
import app.usecase.ProfileSource as NonParameterizedUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetUserSubscriptionStatusUseCase(
    dispatcher: CoroutineDispatcher,
    private val subscriptionRepository: SubscriptionRepository
) : NonParameterizedUseCase<Unit, SubscriptionState>(dispatcher) {
    override fun createFlow(parameters: Unit): Flow<Resource<SubscriptionState>> =
        UserSubscriptionStatusFlow(subscriptionRepository.getPaymentMethods())
}
