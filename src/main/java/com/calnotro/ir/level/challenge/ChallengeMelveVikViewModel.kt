/*
 * Turns a workout's level days, the chosen day and pending navigation into one screen state, and
 * also exposes it as LiveData for an older screen. uiState merges four flows and rebuilds a
 * Success state whenever any of them emits. The LiveData members read only uiState and
 * navigationEvent, so both screens share one selection and event state.
 */
package com.calnotro.ir.level.challenge

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.model.level.LevelDayView
import events.Event
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import androidx.lifecycle.viewModelScope
import app.flow.FlowMapper
import app.level.challenge.ChallengeLevelDayEvent
import app.model.LevelStatus
import app.model.LevelDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import level.MelveVikViewModel
import filter.ExerciseFilterUseCase as FinishWizardAction

class ChallengeMelveVikViewModel(
    flowMapper: FlowMapper,
    notify: FinishWizardAction,
    savedStateHandle: SavedStateHandle,
) : MelveVikViewModel(notify, savedStateHandle) {

    /**
     * combine emits only once all four flows have emitted, so the state stays Error until then;
     * WhileSubscribed(5_000) keeps the upstream running five seconds after the last collector
     * leaves, so a brief gap does not restart the day query or call selectActiveDay again.
     */
    val uiState = combine(
        workoutFlow,
        (flowMapper.toFlow(workoutArgs.workoutId) as Flow<List<LevelDay>>)
            .flowOn(flowMapper.logDataStore as CoroutineDispatcher)
            .distinctUntilChanged()
            .onEach { selectActiveDay(it) },
        selectedLevelDayId,
        navigationEvent,
    ) { workout, levels, selected, event: ChallengeLevelDayEvent? ->
        val levelDay = findLevelDay(levels, selected)
        // The workout counts as completed only when the last day is DONE, so a list of three days
        // with only the first two DONE gives false, and an empty list gives false; with no
        // matching day, the status falls back to ACTIVE.
        LevelDayUiState.Success(
            levels = toLevelDayItems(levels, selected),
            selectedLevelId = selected,
            selectedLevelTitle = levelDay?.title ?: "",
            selectedLevelStatus = levelDay?.status ?: LevelStatus.ACTIVE,
            isWorkoutCompleted = levels.lastOrNull()?.status == LevelStatus.DONE,
            workout = workout,
            action = event,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = LevelDayUiState.Error
    )

    /** The older screen's days, as the state gives them. */
    val levelDayViews = uiState.mapNotNull { (it as? LevelDayUiState.Success)?.levels }.asLiveData()

    /** The older screen's navigation, handed over once. */
    val event = navigationEvent.filterNotNull().onEach { onActionHandled() }.map { Event(it) }.asLiveData()

    /** The older screen's day tap. */
    fun submitLevelDayView(levelDayView: LevelDayView) = onLevelDayViewClick(levelDayView)
}
