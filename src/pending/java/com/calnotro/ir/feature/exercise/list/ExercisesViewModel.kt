package com.calnotro.ir.feature.exercise.list

import analytics.AnalyticsManager
import analytics.AnalyticsManagerImpl
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import exercises.ExercisesRepository
import g5.d0_2
import g5.l_2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import leveldetail.GetLevelDetailUseCase
import userprogress.ObserveProgressUseCase

@HiltViewModel
class ExercisesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ExercisesRepository,
    private val getLevelDetailUseCase: GetLevelDetailUseCase,
    private val progress: ObserveProgressUseCase,
    analyticsManager: AnalyticsManagerImpl,
    cache: d0_2,
) : ViewModel() {

    private val analytics: AnalyticsManager = analyticsManager
    private val cache: l_2 = cache

    private val workoutLevelId: Int

    init {
        if (!savedStateHandle.contains("workoutLevelId")) {
            throw IllegalArgumentException("Required argument \"workoutLevelId\" is missing and does not have an android:defaultValue")
        }
        workoutLevelId = savedStateHandle.get<Int>("workoutLevelId")
            ?: throw IllegalArgumentException("Argument \"workoutLevelId\" of type integer does not support null values")
    }

    val loadingState = MutableStateFlow<Any?>(null)

    val exerciseState: StateFlow<ExercisesUiState> = combine(
        flow { emit(getLevelDetailUseCase.execute(workoutLevelId)) },
        flow { emit(progress.getProgress(workoutLevelId)) },
        loadingState,
    ) { levelDetail, progressState, loading ->
        ExercisesUiState.Success(levelDetail, progressState, loading)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ExercisesUiState.Loading)

    override fun onCleared() {
        super.onCleared()
        cache.a()
    }
}
