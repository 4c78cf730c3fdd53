/*
 * Provides the user's list of subscriptions as a no-argument use case. createFlow ignores its Unit
 * parameter and builds on the repository's getBillingInfo flow.
 */
package app.subscription.usecase

import core.result.Resource2 as Resource
import app.model.UserSubscription
import app.remote.PaymentMethodSource as SubscriptionRepository
import app.usecase.ProfileSource as NonParameterizedUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetUserSubscriptionsUseCase(
    dispatcher: CoroutineDispatcher,
    private val subscriptionRepository: SubscriptionRepository
) : NonParameterizedUseCase<Unit, List<UserSubscription>>(dispatcher) {
    /**
     * The result is UserSubscriptionsFlow, which wraps each list emitted upstream, including an
     * empty one, as a success resource.
     */
    override fun createFlow(param: Unit): Flow<Resource<List<UserSubscription>>> =
        UserSubscriptionsFlow(subscriptionRepository.getBillingInfo())
}
