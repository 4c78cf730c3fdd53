package com.calnotro.ir.level.challenge

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.FlowMapper
import app.level.challenge.ChallengeLevelDayEvent
import app.model.LevelStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import level.MelveVikViewModel
import wizard.FinishWizardAction

class ChallengeMelveVikViewModel(
    flowMapper: FlowMapper,
    notify: FinishWizardAction,
    savedStateHandle: SavedStateHandle,
) : MelveVikViewModel(notify, savedStateHandle) {

    val uiState = combine(
        workoutFlow,
        flowMapper.toFlow(LevelDayFlowKind.LEVEL_DAYS)
            .flowOn(flowMapper.logDataStore as CoroutineDispatcher)
            .distinctUntilChanged()
            .onEach { selectActiveDay(it) },
        selectedLevelDayId,
        navigationEvent,
    ) { workout, levels, selected, event: ChallengeLevelDayEvent? ->
        val levelDay = levels.findLevelDay(selected)
        LevelDayUiState.Success(
            melveVik = levels.toLevelDayItems(selected),
            selectedId = selected,
            selectedTitle = levelDay?.title ?: "",
            selectedStatus = levelDay?.status ?: LevelStatus.ACTIVE,
            isWorkoutCompleted = levels.last().status == LevelStatus.DONE,
            workout = workout,
            navigationEvent = event,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = LevelDayUiState.Error
    )
}
