/*
 * Waits for the first user that the checkout source emits, then writes four of its profile choices
 * to Firebase Analytics as user properties.
 */
package app.preferences

import analytics.FirebaseAnalyticsTracker
import app.remote.CheckoutService
import app.usecase.LaunchCounterAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

/** Logs the signed-in user's profile as analytics user properties (LogUserPropertiesUseCase). */
class PreferencesRepository(
    private val userRepository: CheckoutService,
    private val analytics: FirebaseAnalyticsTracker,
    dispatcher: CoroutineDispatcher,
) : LaunchCounterAction<Unit>(dispatcher) {

    override suspend fun compute() {
        // first() suspends until the flow emits once, then stops collecting, so later profile
        // changes are not logged here.
        val user = userRepository.getCheckoutItems().first()
        with(analytics.firebaseAnalytics) {
            // Each value is the enum constant's name, so renaming a constant changes what
            // analytics receives.
            setUserProperty("gender", user.gender.name)
            setUserProperty("program_goal", user.programGoalId.name)
            setUserProperty("workout_level", user.trainingLevel.name)
            setUserProperty("workout_days_per_week", user.workoutDayNumberPerWeekId.name)
        }
    }
}
