package com.calnotro.ir.feature.exercise.flow

import analytics.AnalyticsManager
import analytics.AnalyticsManagerImpl
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import content.ContentCache
import content.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import exercises.ExercisesRepository
import flowui.ExercisesFlowUiState
import g5.d0_2
import g5.l_2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import leveldetail.GetLevelDetailUseCase
import leveldetail.ObserveLevelStateUseCase
import app.workout.specialized.CompleteSpecializedWorkoutUseCase
import wo.a_2
import workout.WorkoutRepository

@HiltViewModel
class ExercisesFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: ExercisesRepository,
    observeLevelState: ObserveLevelStateUseCase,
    contentRepository: ContentRepository,
    private val workoutRepository: WorkoutRepository,
    private val completeSpecializedWorkoutUseCase: a_2<CompleteSpecializedWorkoutUseCase>,
    private val getLevelDetailUseCase: a_2<GetLevelDetailUseCase>,
    private val contentCache: ContentCache,
    analyticsManager: AnalyticsManagerImpl,
    private val workManager: WorkManager,
    firstCache: d0_2,
    secondCache: d0_2,
    thirdCache: d0_2,
    fourthCache: d0_2,
) : ViewModel() {

    private val analytics: AnalyticsManager = analyticsManager
    private val firstCache: l_2 = firstCache
    private val secondCache: l_2 = secondCache
    private val thirdCache: l_2 = thirdCache
    private val fourthCache: l_2 = fourthCache

    private val workoutLevelId: Int

    init {
        if (!savedStateHandle.contains("workoutLevelId")) {
            throw IllegalArgumentException("Required argument \"workoutLevelId\" is missing and does not have an android:defaultValue")
        }
        workoutLevelId = savedStateHandle.get<Int>("workoutLevelId")
            ?: throw IllegalArgumentException("Argument \"workoutLevelId\" of type integer does not support null values")
    }

    private val exercisesFlow = flow { emit(repository.getLevelExercises(workoutLevelId)) }

    private val contentFlow = flow { emit(contentRepository.getContent()) }

    val loadingState = MutableStateFlow<Any?>(null)

    val dismissDorbeNiaDialog = MutableStateFlow(false)

    val uiState: StateFlow<ExercisesFlowUiState?> = combine(
        exercisesFlow,
        observeLevelState.execute(Unit).flowOn(observeLevelState.dispatcher),
        contentFlow,
        loadingState,
        dismissDorbeNiaDialog,
    ) { exercises, levelState, content, loading, dismissDialog ->
        ExercisesFlowUiState(exercises, levelState, content, loading, dismissDialog)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    override fun onCleared() {
        super.onCleared()
        firstCache.a()
        fourthCache.a()
        thirdCache.a()
        secondCache.a()
    }
}
