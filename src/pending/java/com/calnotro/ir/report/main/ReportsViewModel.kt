package com.calnotro.ir.report.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calendar.IranianCalendar
import calorie.BurnedCalorieUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import helpers.DateHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import profile.UserInfo
import app.model.RangeDate
import app.report.ui.BmiChartMetrics
import app.report.ui.ReportUiState
import app.report.ui.StartAndEndRange
import app.usecase.user.GetUserUseCase
import usecase.reports.GetTodayReportStatusUseCase
import usecase.reports.GetWorkoutTimeInRangeUseCase
import app.weight2.WeightLogFlowUseCase

@HiltViewModel
class ReportsViewModel @Inject constructor(
    private val valroVioConfig: GetTodayReportStatusUseCase,
    private val userRepository: GetUserUseCase,
    private val chartRepository: BmiChartMetrics,
    private val getWeightLogUseCase: wo.a_2<WeightLogFlowUseCase>,
    private val getBurnedCalorieLogsUseCase: wo.a_2<BurnedCalorieUseCase>,
    private val getWorkoutTimeInRangeUseCase: GetWorkoutTimeInRangeUseCase,
    dateHelper: DateHelper
) : ViewModel() {

    // Streams with defaults
    private val weightLogsState = MutableStateFlow<UserInfo?>(null)
    private val calorieLogsState = MutableStateFlow<sf.e_2?>(null)
    private val chartModeState = MutableStateFlow<sf.e_2?>(null)
    private val selectedRangeState = MutableStateFlow<sf.e_2?>(null)

    /**
     * Current date range for calculations
     */
    private val timeItems: RangeDate

    /**
     * Combined UI state
     */
    val uiState: StateFlow<ReportUiState?>

    init {
        // Selected date range for display
        val dateRangeState = MutableStateFlow(StartAndEndRange())

        val startDate = dateHelper.weekStartDate()
        val endDate = dateHelper.weekEndDate
        timeItems = RangeDate(
            startDate = startDate,
            endDate = endDate
        )

        // Setup state flows
        viewModelScope.launch {
            weightLogsState.value = userRepository()
        }
        val calorieChart = sf.e_2()
        viewModelScope.launch {
            chartRepository.loadCalorieChart(calorieChart, getBurnedCalorieLogsUseCase, timeItems)
            calorieLogsState.value = calorieChart
        }
        val weightChart = sf.e_2()
        viewModelScope.launch {
            chartRepository.loadWeightChart(weightChart, getWeightLogUseCase, timeItems)
            chartModeState.value = weightChart
        }
        val workoutChart = sf.e_2()
        viewModelScope.launch {
            chartRepository.loadWorkoutChart(workoutChart, getWorkoutTimeInRangeUseCase, timeItems)
            selectedRangeState.value = workoutChart
        }

        // Month/day labels for the start and end of the range
        fun IranianCalendar.fa(): String = "${month + 1}/$day"

        dateRangeState.value.startWeekDateInString = startDate.fa()
        dateRangeState.value.startWeekEndInString = endDate.fa()

        // Setup combined UI state
        uiState = combine(
            weightLogsState,
            calorieLogsState,
            chartModeState,
            selectedRangeState,
            dateRangeState
        ) { userInfo, calories, weights, workouts, range ->
            ReportUiState(userInfo, calories, weights, workouts, range)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }
}
