/*
 * Builds the state of a level-day screen by combining four flows: the workout, the loaded days,
 * the selected day id and the pending navigation event. The days start as Loading and are filled
 * by a job launched at construction. Fetching, day selection and click handling are passed on to
 * the base class.
 */
package com.calnotro.ir.level.specialiezed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.level.challenge.LevelDayUiState
import app.progress.PersianDateSuspendFunction
import app.flow.FlowMapper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import melvevik.fetchSpecializedLevelJob
import melvevik.loadMelveVikJob
import app.model.level.LevelDayView
import level.MelveVikViewModel
import app.model.LevelDay
import app.model.LevelStatus
import filter.ExerciseFilterUseCase as LevelRepositoryAdapter
import core.result.Resource2 as Resource

class SpecializedMelveVikViewModel(
    val repository: FlowMapper,
    val analyticsHelper: PersianDateSuspendFunction,
    levelRepositoryAdapter: LevelRepositoryAdapter,
    savedStateHandle: SavedStateHandle
) : MelveVikViewModel(levelRepositoryAdapter, savedStateHandle) {

    /**
     * Stays Loading until the job sets a result, and each new value here makes combine emit a new
     * screen state.
     */
    val loadingState = MutableStateFlow<Resource<ImmutableList<LevelDay>>>(Resource.Loading)

    init {
        // Loads the level days into loadingState.
        viewModelScope.launch {
            loadMelveVikJob(this@SpecializedMelveVikViewModel)
        }
    }

    /**
     * combine emits only once all four flows have produced a value, so the initial Loading shows
     * until then. WhileSubscribed(5000) keeps the upstream running for five seconds after the last
     * collector leaves, so a quick resubscribe reuses it. For example, days [DONE, DONE] give
     * isWorkoutCompleted true, and an empty list gives false.
     */
    val levelDayUiState: StateFlow<LevelDayUiState> = combine(
        workoutFlow,
        loadingState,
        selectedLevelDayId,
        navigationEvent
    ) { workout, levelState, selectedId, event ->
        when (val result = levelState) {
            is Resource.ResourceSuccess -> {
                val days = result.data
                // currentDay is null when no day matches selectedId, so the title falls back to
                // empty and the status falls back to ACTIVE.
                val currentDay = findLevelDay(days, selectedId)
                LevelDayUiState.Success(
                    levels = toLevelDayItems(days, selectedId),
                    selectedLevelId = selectedId,
                    selectedLevelTitle = currentDay?.title.orEmpty(),
                    selectedLevelStatus = currentDay?.status ?: LevelStatus.ACTIVE,
                    isWorkoutCompleted = days.isNotEmpty() && days.last().status == LevelStatus.DONE,
                    workout = workout,
                    action = event
                )
            }

            is Resource.Error -> LevelDayUiState.Error
            else -> LevelDayUiState.Loading
        }
    }.catch {
        // Any upstream exception becomes Error instead of failing the StateFlow. The flow then
        // completes, so the state stays Error.
        emit(LevelDayUiState.Error)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        LevelDayUiState.Loading
    )

    /** Fetches the plan's days from the server into the database (they then show through the stored days). */
    fun fetchSpecializedLevel() {
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { fetchSpecializedLevelJob(this@SpecializedMelveVikViewModel) }
    }

    /** The loaded days: the first one to do is selected. */
    suspend fun prepareDays(melveVik: List<LevelDay>) = selectActiveDay(melveVik)

    fun onDayClick(levelDay: LevelDayView) = onLevelDayViewClick(levelDay)

    fun onStartWorkoutClick() = onStartWorkoutClicked()
}
