/*
 * Holds the time report's state for one screen. The data source's title, period, yearly flag and
 * range are merged with monthState, yearState and searchText into a single TimeUiState flow. Each
 * time the inner combine runs, it cancels and restarts one coroutine for a non-null period and
 * another for a non-null range; both coroutines receive this view model. selection stores the
 * screen's current error.
 */
package com.calnotro.ir.report.time

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar3.CalendarHelper as ChartDataSource
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer as ReportsChartState
import app.chart.CalendarInfo
import app.chart.TimeUiState
import app.util.DateHelper
import app.helpers.SharedHelpers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import timechart.UpdateWorkoutTimeChartEntryCoroutine
import timechart.WorkoutTimeStateCoroutine
import chart.GetChartRangeUseCase as Settings
import app.model.WorkoutTimeStats
import usecase.reports.GetWorkoutTimeByDayUseCase
import usecase.reports.GetWorkoutTimeInRangeUseCase
import dagger.Lazy as a_2

class TimeChartViewModel(
    val repository: GetWorkoutTimeInRangeUseCase,
    private val getTotalMonthlyWorkoutTimeInYearUseCase: a_2<GetWorkoutTimeByDayUseCase>,
    val settings: Settings,
    val dataSource: ChartDataSource,
    val dateHelper: DateHelper,
    val dispatcherProvider: CoroutineDispatcher
) : ViewModel() {
    /**
     * This is the job for the latest range update. It is cancelled before a replacement starts, so
     * updates for older ranges do not pile up.
     */
    private var calenderJob: Job? = null
    private var periodJob: Job? = null

    val yearState = MutableStateFlow<ReportsChartState?>(null)

    val eventQueue = ReportsChartState()
    val monthState = MutableStateFlow<WorkoutTimeStats?>(null)
    val searchText = MutableStateFlow("")


    /**
     * error returns this same state object, so the snackbar and ResetFunction both act on it.
     */
    val selection = mutableStateOf<Throwable?>(null)

    /**
     * The flow starts as null. WhileSubscribed(5000) keeps the upstream active for 5 seconds after
     * the last collector leaves, so a quick resubscribe does not rerun the block below.
     */
    val uiState: StateFlow<TimeUiState?> =
        combine(
            combine(
                dataSource.title, dataSource.period, dataSource.isYearly, dataSource.range
            ) { title, period, isYearly, range ->

                // Loads data for a new period and restarts the chart update when the range changes
                if (period != null) {
                    periodJob?.cancel(null)
                    periodJob = SharedHelpers.startCoroutine(
                        viewModelScope,
                        block = WorkoutTimeStateCoroutine(
                            this,
                            period
                        )
                    )
                }
                // A change to title or isYearly alone also reruns this block. That restarts both
                // jobs whenever period and range are non-null.
                if (range != null) {

                    calenderJob?.cancel(null)


                    calenderJob = SharedHelpers.startCoroutine(
                        viewModelScope,
                        block = UpdateWorkoutTimeChartEntryCoroutine(
                            this,
                            range
                        )
                    )
                }
                // A null period or range skips its job but still yields a CalendarInfo.
                CalendarInfo(title, period, isYearly)
            }, monthState, yearState, searchText

        ) { calendarInfo, stats, chartState, text ->
            TimeUiState(calendarInfo, chartState, text, stats)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // the screen's error snackbar and the yearly range's monthly totals
    val error get() = selection

    /**
     * dagger.Lazy creates the use case on the first get and returns that same instance on every
     * later access.
     */
    val totalWorkoutTimeUseCase get() = getTotalMonthlyWorkoutTimeInYearUseCase.get()
}
