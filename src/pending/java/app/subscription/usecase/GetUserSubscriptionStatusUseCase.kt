package app.subscription.usecase

import app.common.resource.Resource
import app.model.SubscriptionState
import app.repository.SubscriptionRepository
import app.usecase.NonParameterizedUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetUserSubscriptionStatusUseCase(
    dispatcher: CoroutineDispatcher,
    private val subscriptionRepository: SubscriptionRepository
) : NonParameterizedUseCase<Unit, SubscriptionState>(dispatcher) {
    override fun execute(parameters: Unit): Flow<Resource<SubscriptionState>> =
        UserSubscriptionStatusFlow(subscriptionRepository.getPaymentMethods())
}
