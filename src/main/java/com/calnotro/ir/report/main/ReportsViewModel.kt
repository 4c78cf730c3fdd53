/*
 * Holds the report screen state. Four nullable MutableStateFlows are filled by helper loaders
 * launched in init, and a flow of week-range labels sits alongside them. All five are merged into
 * one uiState StateFlow of ReportUiState. The date range is fixed once at construction from the
 * DateHelper week start and end. The loaders receive this view model and run in viewModelScope, so
 * clearing the view model cancels them, while reset clears only an error in the weight state.
 */
package com.calnotro.ir.report.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar2.CalendarDate
import app.usecase.calorie.BurnedCalorieLogsUseCase
import app.util.DateHelper
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import core.result.Resource2 as Resource
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model.RangeDate
import app.report.ui.BmiChartMetrics
import app.report.ui.BurnedCalorieLogsCollector
import app.report.ui.ReportUiState
import app.report.ui.StartAndEndRange
import app.report.ui.TodayAndBmiStatus
import app.report.ui.ViewStateInitializer
import app.report.ui.WeightLogsLoader
import app.report.ui.WorkoutTimeChartLoader
import app.usecase.user.GetUserUseCase
import usecase.reports.GetTodayReportStatusUseCase
import usecase.reports.GetWorkoutTimeInRangeUseCase
import app.weight2.GetWeightLogUseCase

/**
 * dagger.Lazy defers creating the weight-log and burned-calorie use cases until get() is first
 * called on them.
 */
class ReportsViewModel(
    internal val valroVioConfig: GetTodayReportStatusUseCase,
    internal val userRepository: GetUserUseCase,
    internal val chartRepository: BmiChartMetrics,
    internal val getWeightLogUseCase: Lazy<GetWeightLogUseCase>,
    internal val getBurnedCalorieLogsUseCase: Lazy<BurnedCalorieLogsUseCase>,
    internal val getWorkoutTimeInRangeUseCase: GetWorkoutTimeInRangeUseCase,
    dateHelper: DateHelper
) : ViewModel() {

    // Streams with defaults
    internal val weightLogsState = MutableStateFlow<Resource<TodayAndBmiStatus>?>(null)
    /**
     * Position in the combine call below decides which ReportUiState argument each flow feeds, not
     * the flow's name: this one is second, and the next two are third and fourth.
     */
    internal val calorieLogsState = MutableStateFlow<ChartEntryModelProducer?>(null)
    internal val chartModeState = MutableStateFlow<ChartEntryModelProducer?>(null)
    internal val selectedRangeState = MutableStateFlow<ChartEntryModelProducer?>(null)

    /**
     * Current date range for calculations
     */
    internal val dateRangeState: RangeDate

    /**
     * Combined UI state
     */
    val uiState: StateFlow<ReportUiState?>

    /**
     * uiState starts as null and emits once all five flows have a value, which is right away
     * because each starts with one; upstream collection stops 5000 ms after the last subscriber
     * leaves.
     */
    init {
        // Selected date range for display
        val startAndEndRange = MutableStateFlow(StartAndEndRange("", ""))

        val startDate = dateHelper.weekStartDate()
        val endDate = dateHelper.weekEndDate
        dateRangeState = RangeDate(
            startDate = startDate,
            endDate = endDate
        )

        // Setup state flows
        viewModelScope.launch {
            // Each loader gets its own coroutine, so one that suspends does not delay the others.
            ViewStateInitializer(this@ReportsViewModel).initViewState()
        }
        viewModelScope.launch {
            // Each chart loader gets a fresh ChartEntryModelProducer of its own.
            BurnedCalorieLogsCollector(ChartEntryModelProducer(), this@ReportsViewModel).invoke()
        }
        viewModelScope.launch {
            WeightLogsLoader(ChartEntryModelProducer(), this@ReportsViewModel).load()
        }
        viewModelScope.launch {
            WorkoutTimeChartLoader(ChartEntryModelProducer(), this@ReportsViewModel).load()
        }

        // Month/day labels for the start and end of the range
        fun CalendarDate.fa(): String = "${month + 1}/$dayOfMonth"

        // fa adds one to month, so a date with month 0 and day 5 becomes 1/5; these writes change
        // the held object without emitting, which works only because they happen before uiState is
        // built and collected.
        startAndEndRange.value.startWeekDateInString = startDate.fa()
        startAndEndRange.value.startWeekEndInString = endDate.fa()

        // Setup combined UI state
        uiState = combine(
            weightLogsState,
            calorieLogsState,
            chartModeState,
            selectedRangeState,
            startAndEndRange
        ) { userInfo, calories, weights, workouts, range ->
            ReportUiState(userInfo, calories, weights, workouts, range)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }

    /** Clears a shown error. */
    fun reset() {
        // Only an Error is reset to null; any other value is left as it is.
        if (weightLogsState.value is Resource.Error) weightLogsState.value = null
    }
}
