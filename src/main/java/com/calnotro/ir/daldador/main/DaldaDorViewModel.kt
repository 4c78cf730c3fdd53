/*
 * Builds the specialized plan screen state by combining a UI event with the workout list and the
 * user's subscriptions, and decides whether a new plan may be started. Clicks write events into
 * uiStateFlow, and the combine feeds each one into the next state as its action. A finished plan
 * is restarted through a use case, and navigation is emitted only if that call succeeds.
 */
package com.calnotro.ir.daldador.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import androidx.work.WorkManager

import app.calendar2.CalendarDate
import app.model.SpecializedWorkout
import app.model.SubscriptionStatus
import app.model.UserSubscription
import app.daldador.ui.DaldaDorEvent
import calendar.model.CalendarType
import app.subscription.usecase.GetUserSubscriptionsUseCase
import app.workout.specialized.RestartWorkoutUseCase
import app.workout.specialized.WorkoutListUseCase


import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import java.util.TimeZone


import kotlin.math.ceil

import core.result.Resource2

import kotlinx.coroutines.launch
import app.daldador.ui.AddDaldaDorClickContinuation
import app.daldador.ui.ShowLockedDaldaDorContinuation

class DaldaDorViewModel(
    val workManager: WorkManager,
    getUserSubscriptionsUseCase: GetUserSubscriptionsUseCase,
    val workoutRepository: WorkoutListUseCase,
    val profileRepository: RestartWorkoutUseCase,
) : ViewModel() {

    /**
     * Latest UI event, null until the first click; this class never clears it, so it stays
     * attached to every state recombined later.
     */
    val uiStateFlow = MutableStateFlow<DaldaDorEvent?>(null)

    /**
     * Null until the combine first emits; upstream collection continues for 5 seconds after the
     * last subscriber leaves, so a brief gap does not restart the queries.
     */
    val uiState: StateFlow<DaldaDorState?> =
        combine(
            uiStateFlow,
            workoutRepository(Unit),
            getUserSubscriptionsUseCase(Unit),
        ) { planEvent, workoutResource, subscriptionResource ->
            if (workoutResource is Resource2.ResourceSuccess && subscriptionResource is Resource2.ResourceSuccess) {
                if (workoutResource.data.isEmpty()) {
                    DaldaDorState.NotExist(planEvent)
                } else {
                    val initWorkouts = workoutResource.data
                    val doneWorkouts =
                        initWorkouts.filter { workout ->
                            workout.isDone
                        }
                    val inProgressWorkouts =
                        initWorkouts.filter { workout ->
                            !workout.isDone
                        }
                    val withoutDoing =
                        isAllowForNextPlan(subscriptionResource.data, initWorkouts)

                    DaldaDorState.Exist(
                        doneSpecializedWorkouts = doneWorkouts,
                        inProgressSpecializedWorkouts = inProgressWorkouts,
                        isAllowForNextPlan = withoutDoing,
                        action = planEvent,
                    )
                }
            } else {
                // A non-success from either source lands here, so loading looks the same as having
                // no plans.
                DaldaDorState.NotExist(planEvent)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Returns true early when there are no workouts, when every workout is done, or when no
     * subscription is active. Otherwise it checks that no unfinished plan was created in the
     * period chosen for now.
     */
    private fun isAllowForNextPlan(
        subscriptions: List<UserSubscription>,
        workouts: List<SpecializedWorkout>,
    ): Boolean {
        if (workouts.isEmpty()) return true
        if (workouts.all { workout -> workout.isDone }) return true
        if (subscriptions.none { subscription -> subscription.status is SubscriptionStatus.Active }) return true

        // Period boundaries of the active subscription, one every 30 days from its start
        val periodStarts = emptyList<Long>().toMutableList()
        // Only the first active subscription counts. For example, activeAt A with duration 90
        // gives 90 / 30 = 3 extra boundaries: A, A+30d, A+60d, A+90d, since 2592000000 ms is 30
        // days. A duration under 30 leaves just A.
        val activeSubscription =
            subscriptions.firstOrNull { subscription -> subscription.status is SubscriptionStatus.Active }
        if (activeSubscription != null) {
            periodStarts.add(activeSubscription.activeAt)
            (1..activeSubscription.duration / 30).forEachIndexed { index, _ ->
                periodStarts.add(periodStarts[index] + 2592000000L)
            }
        }

        val now = CalendarDate(TimeZone.getDefault(), CalendarType.GREGORIAN)
        val start = CalendarDate(periodStarts.first())
        // Whole days since the start, counted in average month lengths
        // (kept within the periods: before the start or after the last boundary the nearest period counts)
        val periodIndex = ceil((now.timeMillis - start.timeMillis) / 86400000L / 30.44).toInt().coerceIn(0, periodStarts.lastIndex)

        // With the list above, 40 days after A gives 40 / 30.44 = 1.31, which ceil makes 2, so the
        // boundary is A+60d. Now is before it, so the else branch checks unfinished plans created
        // between A+30d and A+60d. The Long division truncates to whole days first.
        return if (now.compareTo(CalendarDate(periodStarts[periodIndex])) >= 0) {
            // Now is at or past the chosen boundary: allowed only if no unfinished plan was
            // created after it.
            workouts.filter { workout -> !workout.isDone }.none { workout ->
                CalendarDate(workout.createdAt).compareTo(CalendarDate(periodStarts[periodIndex])) > 0
            }
        } else {
            // Now is before the chosen boundary: allowed only if no unfinished plan was created
            // strictly inside the preceding period.
            workouts.filter { workout -> !workout.isDone }.none { workout ->
                CalendarDate(workout.createdAt).compareTo(CalendarDate(periodStarts[periodIndex - 1])) > 0 &&
                    CalendarDate(workout.createdAt).compareTo(CalendarDate(periodStarts[periodIndex])) < 0
            }
        }
    }

    /**
     * Both hand the view model to a continuation inside viewModelScope, so the work stops when the
     * view model is cleared.
     */
    fun onAddDaldaDorClick() { viewModelScope.launch { AddDaldaDorClickContinuation(this@DaldaDorViewModel) } }
    fun navigateToShowLockedDaldaDor() { viewModelScope.launch { ShowLockedDaldaDorContinuation(this@DaldaDorViewModel) } }

    /** A plan in progress opens its days; a done one asks first whether to start it again. */
    fun onSpecializedItemClick(workoutId: Int, isInProgress: Boolean) {
        uiStateFlow.value = if (isInProgress) DaldaDorEvent.NavigateToSpecializedLevel(workoutId)
        else DaldaDorEvent.NavigateToOpenConfirmDialog(workoutId)
    }

    /** Starts a done plan again: its days are cleared and it is in progress once more. */
    fun onClickConfirm(workoutId: Int) {
        viewModelScope.launch {
            // A failed restart emits nothing, so the screen stays as it was.
            if (profileRepository(workoutId) is Resource2.ResourceSuccess) uiStateFlow.value = DaldaDorEvent.NavigateToSpecializedLevel(workoutId)
        }
    }
}
