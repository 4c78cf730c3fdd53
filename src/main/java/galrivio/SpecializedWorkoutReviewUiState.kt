/*
 * Review screen state: the user's subscription and program choices, each nullable, plus any
 * pending action.
 */
package galrivio

import app.model.SubscriptionState

data class SpecializedWorkoutReviewUiState(
    val userSubscriptionStatus: SubscriptionState?,
    val allowedSpecializedWorkoutCount: Int?,
    val workoutDayNumberPerWeekId: Int?,
    val trainingLevel: Int?,
    val programGoalId: Int?,
    val action: SpecializedWorkoutReviewAction?
)
