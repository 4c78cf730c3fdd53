/*
 * Loads a workout's level types and handles a selection. The workout id comes from saved state.
 * Choosing a level logs an analytics event with the workout's image and posts a route to that
 * level's exercise list.
 */
package com.calnotro.ir.level.type

import analytics.AnalyticsTracker as AnalyticsHelper
import analytics.AnalyticsTracker
import analytics.logSelectItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.flow.RepositoryAdapter
import events.Event
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.leveltypes.ModelBindable
import app.model.LevelType
import app.model.Workout
import filter.ExerciseFilterUseCase as LevelRepositoryAdapter
import core.result.Resource2 as Resource
import app.deeplink.ExerciseRoute

class LevelTypesViewModel(
    savedStateHandle: SavedStateHandle,
    private val levelRepository: RepositoryAdapter,
    private val workoutRepository: LevelRepositoryAdapter
) : BaseViewModel(), ModelBindable {


    /**
     * Throws if the saved state has no workoutId, so the screen must be opened with that argument.
     */
    private val workoutId: Int = savedStateHandle.get<Int>("workoutId")!!

    lateinit var analyticHelper: AnalyticsHelper

    /**
     * The block runs once an observer is active. A non-success result emits nothing, so observers
     * get no list.
     */
    val levels = liveData {
        val result = levelRepository(workoutId)
        if (result is Resource.ResourceSuccess) {
            emit(result.data)
        }
    }

    /**
     * setWorkoutId runs before each collection starts, so every collector sees this workout.
     */
    val workoutFlow = workoutRepository.flow.onStart { workoutRepository.setWorkoutId(workoutId) }

    lateinit var workout: Workout

    init {
        viewModelScope.launch { workout = workoutFlow.first() }
    }

    override fun bindModel(level: LevelType) {
        val levelId = level.id
        viewModelScope.launch {
            // Covers the case where the init coroutine has not yet set workout.
            if (!::workout.isInitialized) workout = workoutFlow.first()
            analyticHelper.logSelectItem(
                levelId.toString(),
                level.title,
                workout.imageUrl
            )
        }
        // The navigation is set right away and does not wait for the analytics coroutine.
        navigationCommand.setValue(Event(ExerciseRoute.ExerciseListRoute(levelId)))
    }
}
