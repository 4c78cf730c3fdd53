/*
 * Builds the review screen's state by combining the user, subscription and remaining-count streams
 * with a settable action field. Each source is unwrapped to a nullable value, so a non-success
 * Resource shows up as null instead of ending the stream. The combined result is shared as a
 * StateFlow in viewModelScope and starts as null.
 */
package com.calnotro.ir.daldador.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import mapper.goalValue
import mapper.levelValue
import mapper.placeValue

import app.workout.specialized.GetRemainAllowedSpecializedWorkoutCountUseCase
import app.workout.specialized.SpecializedWorkoutTokenDelegate

import app.subscription.usecase.GetUserSubscriptionStatusUseCase

import galrivio.SpecializedWorkoutReviewAction
import galrivio.SpecializedWorkoutReviewUiState

import app.usecase.user.GetUserUseCase

class SpecializedWorkoutReviewViewModel
constructor(
    getUser: GetUserUseCase,
    getSubscription: GetUserSubscriptionStatusUseCase,
    internal val repository: SpecializedWorkoutTokenDelegate,
    getRemaining: GetRemainAllowedSpecializedWorkoutCountUseCase,
) : ViewModel() {

    // The three use cases are invoked once, while the view model is being constructed.
    private val planFlow = PlanFlow(getUser(Unit))
    private val reviewFlow = ReviewFlow(getSubscription(Unit))
    private val scoreFlow = ScoreFlow(getRemaining(Unit))

    // Starts as null so that combine gets a value from it at once. Assigning a different value
    // re-emits uiState with the latest values of the other three streams.
    val mutableState = MutableStateFlow<SpecializedWorkoutReviewAction?>(null)

    val uiState =
        combine(planFlow, reviewFlow, scoreFlow, mutableState) { plan, reviews, score, context ->
                val level = plan?.trainingLevel?.let { levelValue(it) }
                val goal = plan?.programGoalId?.let { goalValue(it) }
                val place = plan?.workoutDayNumberPerWeekId?.let { placeValue(it) }
                SpecializedWorkoutReviewUiState(
                    reviews,
                    score,
                    place,
                    level,
                    goal,
                    context,
                )
            }
            .stateIn(
                viewModelScope,
                // Keeps the upstream alive for 5 seconds after the last subscriber leaves.
                SharingStarted.WhileSubscribed(5000L),
                null,
            )
}
