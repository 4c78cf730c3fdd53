package app.subscription.usecase

import app.common.resource.Resource
import app.model.UserSubscription
import app.repository.SubscriptionRepository
import app.usecase.NonParameterizedUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetUserSubscriptionsUseCase(
    dispatcher: CoroutineDispatcher,
    private val subscriptionRepository: SubscriptionRepository
) : NonParameterizedUseCase<Unit, List<UserSubscription>>(dispatcher) {
    override fun execute(parameters: Unit): Flow<Resource<List<UserSubscription>>> =
        UserSubscriptionsFlow(subscriptionRepository.getBillingInfo())
}
