/*
 * Holds the exercise list screen's state for the level named by the workoutLevelId argument.
 * uiStateCoroutine combines the level details, the collected exercises and a pending
 * ExercisesAction into exerciseState, which starts as Loading. Tapping an exercise sets an action
 * that opens its bottom sheet, and the start button launches startExerciseCoroutine in
 * viewModelScope. The injected player is released when the view model is cleared.
 */
package com.calnotro.ir.feature.exercise.list

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.api.adapter.IntParamCall
import app.flow.IndexedLoader
import app.workout.usecase.RemoveWorkoutUseCase
import exercise.list.ui.collectExercises
import exercise.list.ui.logLevelDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ExercisesViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: IntParamCall,
    val getLevelDetailUseCase: IndexedLoader,
    val levelProgress: RemoveWorkoutUseCase,
    analyticsManager: AnalyticsTracker,
    val player: ExoPlayer,
) : ViewModel() {

    private val analytics: AnalyticsTracker = analyticsManager

    /** Where the level's start is logged (level_start). */
    val eventLogger: AnalyticsTracker get() = analytics

    val workoutLevelId: Int

    /**
     * Throws when the argument is missing or stored as null, so this view model never exists
     * without a level id.
     */
    init {
        if (!savedStateHandle.contains("workoutLevelId")) {
            throw IllegalArgumentException("Required argument \"workoutLevelId\" is missing and does not have an android:defaultValue")
        }
        workoutLevelId = savedStateHandle.get<Int>("workoutLevelId")
            ?: throw IllegalArgumentException("Argument \"workoutLevelId\" of type integer does not support null values")
    }

    val loadingState = MutableStateFlow<ExercisesAction?>(null)

    /**
     * The two flow blocks are cold and run their helpers with this FlowCollector each time
     * collection starts. Collection stops 5 seconds after the last subscriber leaves.
     */
    val exerciseState: StateFlow<ExercisesUiState> = combine(
        flow { logLevelDetail(this) },
        flow { collectExercises(this) },
        loadingState,
    ) { levelDetail, progressState, loading ->
        uiStateCoroutine(progressState, levelDetail, loading)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ExercisesUiState.Loading)

    fun onExerciseClick(index: Int) {
        loadingState.value = ExercisesAction.OpenExercisesContentBottomSheet(index)
    }

    fun onStartClick() {
        viewModelScope.launch { startExerciseCoroutine() }
    }

    override fun onCleared() {
        super.onCleared()
        player.release()
    }
}
