package com.calnotro.ir.report.time

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calendar.ChartDataSource
import chartmodel.ReportsChartState
import app.chart.CalendarInfo
import app.chart.TimeUiState
import date.DateHelper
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
import settings.Settings
import app.model.WorkoutTimeStats
import usecase.reports.GetWorkoutTimeByDayUseCase
import usecase.reports.GetWorkoutTimeInRangeUseCase
import wo.a_2

class TimeChartViewModel(
    private val repository: GetWorkoutTimeInRangeUseCase,
    private val getTotalMonthlyWorkoutTimeInYearUseCase: a_2<GetWorkoutTimeByDayUseCase>,
    private val settings: Settings,
    val dataSource: ChartDataSource,
    private val dateHelper: DateHelper,
    private val dispatcherProvider: CoroutineDispatcher
) : ViewModel() {
    private var calenderJob: Job? = null

    private val monthState = MutableStateFlow<ReportsChartState?>(null)

    private val yearState = ReportsChartState()
    private val workoutTimeStats = MutableStateFlow<WorkoutTimeStats?>(null)
    private val searchText = MutableStateFlow("")


    val selection = MutableStateFlow<Any?>(null)

    val uiState: StateFlow<TimeUiState?> =
        combine(
            combine(
                dataSource.title, dataSource.period, dataSource.isYearly, dataSource.range
            ) { title, period, isYearly, range ->

                // Loads data for a new period and restarts the chart update when the range changes
                if (period != null) {
                    SharedHelpers.startCoroutine(
                        viewModelScope,
                        block = WorkoutTimeStateCoroutine(
                            this,
                            period
                        )
                    )
                }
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
                CalendarInfo(title, period, isYearly)
            }, workoutTimeStats, monthState, searchText

        ) { calendarInfo, stats, chartState, text ->
            TimeUiState(calendarInfo, chartState, text, stats)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
