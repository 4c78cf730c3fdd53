/*
 * Builds the calorie chart screen's state as one StateFlow from the repository's four calendar
 * flows plus three local MutableStateFlows. The calendar combine also acts as a trigger: a
 * non-null mode relaunches loadBurnedCalorieState and a non-null range relaunches
 * updateBurnedCalorieChartEntry, each after cancelling its previous job. The resulting
 * CalendarInfo is merged with the selected stats, selected range and query text into
 * CalorieUiState. The public methods forward period navigation to the repository or set the query
 * text.
 */
package com.calnotro.ir.report.calorie

import chart.GetChartRangeUseCase as DateFormatter
import chart.GetCalorieSummaryUseCase as BurnedCalorieLogs
import app.usecase.calorie.BurnedCalorieLogsUseCase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import calorie.updateBurnedCalorieChartEntry
import calorie.loadBurnedCalorieState
import calorie.BurnedCalorieStats

import app.chart.CalendarInfo
import app.chart.CalorieUiState

import app.calendar3.CalendarHelper as CalorieRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import kotlinx.coroutines.CoroutineDispatcher as b0_2

import app.util.DateHelper

import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer as ReportsChartState

import dagger.Lazy as a_2

class CalorieChartViewModel(
    val repository: CalorieRepository,
    val dateHelper: DateHelper,
    val dispatcher: b0_2,
    val getBurnedCalorieLogsUseCase: BurnedCalorieLogsUseCase,
    val getMonthlyBurnedCalorieLogsUseCase: a_2<BurnedCalorieLogs>,
    val formatter: DateFormatter
) : ViewModel() {
    /**
     * Latest chart-entry update job, replaced on every non-null range.
     */
    var loadJob: Job? = null
    /**
     * Latest period-loading job, so a stale load is cancelled before a new one starts.
     */
    private var periodJob: Job? = null
    val selectedDate: MutableStateFlow<BurnedCalorieStats?> = MutableStateFlow(null)
    val selectedRange: MutableStateFlow<ReportsChartState?> = MutableStateFlow(null)
    val chartData: ReportsChartState = ReportsChartState()
    val queryText: MutableStateFlow<String> = MutableStateFlow("")
    val resetSignal: MutableStateFlow<Throwable?> = MutableStateFlow(null)
    val uiState: StateFlow<CalorieUiState?>

    init {
        // combine waits until each of the four flows has emitted once and then reruns this block
        // on any emission, so the launches below repeat even when only the label changes.
        val calendarFlow = combine(
            repository.labelState,
            repository.modeState,
            repository.state,
            repository.rangeState
        ) { formattedDate, mode, isCurrentRange, range ->
            if (mode != null) {
                periodJob?.cancel(null)
                periodJob = viewModelScope.launch { loadBurnedCalorieState(mode) }
            }
            if (range != null) {
                // Only the latest range keeps loading
                loadJob?.cancel(null)
                loadJob = viewModelScope.launch { updateBurnedCalorieChartEntry(range) }
            }
            CalendarInfo(formattedDate, mode, isCurrentRange)
        }
        val combinedFlow = combine(
            calendarFlow,
            selectedDate,
            selectedRange,
            queryText
        ) { calendar, stats, range, query ->
            CalorieUiState(calendar, range, query, stats)
        }
        // Keeps the upstream alive for five seconds after the last collector leaves, so a quick
        // resubscribe, such as after a rotation, does not restart the combine blocks. The value
        // stays null until the first combined emission.
        uiState = combinedFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null
        )
    }

    // the screen's period selector and chart marker
    fun changeDescription(description: String) { queryText.value = description }

    fun nextCalendarRangeDate() = repository.next()

    fun previousRangeDate() = repository.previous()

    fun changeToWeekly() = repository.selectWeek()

    fun changeToMonthly() = repository.selectDay()
}
