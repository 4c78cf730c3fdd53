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
import level.MelveVikViewModel
import app.model.LevelDay
import app.model.LevelStatus
import repository.LevelRepositoryAdapter
import resource.Resource

class SpecializedMelveVikViewModel(
    private val repository: FlowMapper,
    private val analyticsHelper: PersianDateSuspendFunction,
    levelRepositoryAdapter: LevelRepositoryAdapter,
    savedStateHandle: SavedStateHandle
) : MelveVikViewModel(levelRepositoryAdapter, savedStateHandle) {

    private val loadingState = MutableStateFlow<Resource<ImmutableList<LevelDay>>>(Resource.Loading)

    init {
        // Loads the level days into loadingState.
        viewModelScope.launch {
            loadingState.value = repository(analyticsHelper())
        }
    }

    val levelDayUiState: StateFlow<LevelDayUiState> = combine(
        workoutFlow,
        loadingState,
        selectedLevelDayId,
        navigationEvent
    ) { workout, levelState, selectedId, event ->
        when (val result = levelState) {
            is Resource.ResourceSuccess -> {
                val days = result.data
                val currentDay = findLevelDay(days, selectedId)
                LevelDayUiState.Success(
                    levels = toLevelDayItems(days, selectedId),
                    selectedId = selectedId,
                    title = currentDay?.title.orEmpty(),
                    status = currentDay?.status ?: LevelStatus.ACTIVE,
                    isDone = days.isNotEmpty() && days.last().status == LevelStatus.DONE,
                    workout = workout,
                    navigationEvent = event
                )
            }

            is Resource.Error -> LevelDayUiState.Error
            else -> LevelDayUiState.Loading
        }
    }.catch {
        emit(LevelDayUiState.Error)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        LevelDayUiState.Loading
    )
}
