/*
 * Sets the analytics user id from the id of the first value emitted by the checkout-items flow.
 * first() suspends until that emission arrives.
 */
package app.usecase.analytics

import kotlinx.coroutines.flow.first
import analytics.FirebaseAnalyticsTracker
import kotlinx.coroutines.CoroutineDispatcher
import app.remote.CheckoutService
import app.usecase.LaunchCounterAction

class SetUserIdPropertyUseCase(
    private val userRepository: CheckoutService,
    private val analytics: FirebaseAnalyticsTracker,
    logDataStore: CoroutineDispatcher,
) : LaunchCounterAction<Unit>(logDataStore) {

    override suspend fun compute() {
        analytics.firebaseAnalytics.setUserId(userRepository.getCheckoutItems().first().id.toString())
    }
}
