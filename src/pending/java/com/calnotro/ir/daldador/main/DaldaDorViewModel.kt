package com.calnotro.ir.daldador.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import androidx.work.WorkManager

import app.calendar2.CalendarDate
import app.model.SpecializedWorkout
import app.model.SubscriptionStatus
import app.model.UserSubscription
import app.daldador.ui.DaldaDorEvent
import app.quavaren.CalendarType
import app.subscription.usecase.GetUserSubscriptionsUseCase
import app.workout.specialized.RestartWorkoutUseCase
import app.workout.specialized.WorkoutListUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import java.util.TimeZone

import javax.inject.Inject

import kotlin.math.ceil

import resource.Resource2

@HiltViewModel
class DaldaDorViewModel @Inject constructor(
    val workManager: WorkManager,
    getUserSubscriptionsUseCase: GetUserSubscriptionsUseCase,
    val workoutRepository: WorkoutListUseCase,
    val profileRepository: RestartWorkoutUseCase,
) : ViewModel() {

    val uiStateFlow = MutableStateFlow<DaldaDorEvent?>(null)

    val uiState: StateFlow<DaldaDorState?> =
        combine(
            uiStateFlow,
            workoutRepository.observeWorkouts(Unit),
            getUserSubscriptionsUseCase.observeSubscriptions(Unit),
        ) { planEvent, workoutResource, subscriptionResource ->
            if (workoutResource is Resource2.ResourceSuccess && subscriptionResource is Resource2.ResourceSuccess) {
                if (workoutResource.data.isEmpty()) {
                    DaldaDorState.NotExistState(planEvent)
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

                    DaldaDorState.ExistState(
                        doneWorkouts = doneWorkouts,
                        inProgressWorkouts = inProgressWorkouts,
                        isAllowForNextPlan = withoutDoing,
                        event = planEvent,
                    )
                }
            } else {
                DaldaDorState.NotExistState(planEvent)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    private fun isAllowForNextPlan(
        subscriptions: List<UserSubscription>,
        workouts: List<SpecializedWorkout>,
    ): Boolean {
        if (workouts.isEmpty()) return true
        if (workouts.all { workout -> workout.isDone }) return true
        if (subscriptions.none { subscription -> subscription.status is SubscriptionStatus.Active }) return true

        // Period boundaries of the active subscription, one every 30 days from its start
        val periodStarts = emptyList<Long>().toMutableList()
        val activeSubscription =
            subscriptions.firstOrNull { subscription -> subscription.status is SubscriptionStatus.Active }
        if (activeSubscription != null) {
            periodStarts.add(activeSubscription.startDate)
            (1..activeSubscription.durationDays / 30).forEachIndexed { index, _ ->
                periodStarts.add(periodStarts[index] + 2592000000L)
            }
        }

        val now = CalendarDate(TimeZone.getDefault(), CalendarType.GREGORIAN)
        val start = CalendarDate(periodStarts.first())
        // Whole days since the start, counted in average month lengths
        val periodIndex = ceil((now.timeInMillis - start.timeInMillis) / 86400000L / 30.44).toInt()

        return if (now.compareWith(CalendarDate(periodStarts[periodIndex])) >= 0) {
            workouts.filter { workout -> !workout.isDone }.none { workout ->
                CalendarDate(workout.date).compareWith(CalendarDate(periodStarts[periodIndex])) > 0
            }
        } else {
            workouts.filter { workout -> !workout.isDone }.none { workout ->
                CalendarDate(workout.date).compareWith(CalendarDate(periodStarts[periodIndex - 1])) > 0 &&
                    CalendarDate(workout.date).compareWith(CalendarDate(periodStarts[periodIndex])) < 0
            }
        }
    }
}
