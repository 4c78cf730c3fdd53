package com.calnotro.ir.report.calorie

import usecase.BurnedCalorieLogs
import usecase.BurnedCalorieLogsUseCase
import usecase.DateFormatter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import calorie.BurnedCalorieChartUpdater
import calorie.BurnedCalorieStateLoader
import calorie.BurnedCalorieStats

import app.chart.CalendarInfo
import app.chart.CalorieUiState

import data.CalorieRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import mq.b0_2

import date.DateHelper

import charts.ReportsChartState

import wo.a_2

class CalorieChartViewModel(
    val repository: CalorieRepository,
    val dateHelper: DateHelper,
    val dispatcher: b0_2,
    val getBurnedCalorieLogsUseCase: BurnedCalorieLogsUseCase,
    val getMonthlyBurnedCalorieLogsUseCase: a_2<BurnedCalorieLogs>,
    val formatter: DateFormatter
) : ViewModel() {
    var loadJob: Job? = null
    val selectedDate: MutableStateFlow<BurnedCalorieStats?> = MutableStateFlow(null)
    val selectedRange: MutableStateFlow<ReportsChartState?> = MutableStateFlow(null)
    val chartData: ReportsChartState = ReportsChartState(arrayOf<List<Any?>>())
    val queryText: MutableStateFlow<String> = MutableStateFlow("")
    val resetSignal: MutableStateFlow<Unit?> = MutableStateFlow(null)
    val uiState: StateFlow<CalorieUiState?>

    init {
        val calendarFlow = combine(
            repository.formattedDate,
            repository.mode,
            repository.isCurrentRange,
            repository.range
        ) { formattedDate, mode, isCurrentRange, range ->
            if (mode != null) {
                viewModelScope.launch(block = BurnedCalorieStateLoader(this, mode))
            }
            if (range != null) {
                // Only the latest range keeps loading
                loadJob?.cancel(null)
                loadJob = viewModelScope.launch(block = BurnedCalorieChartUpdater(this, range))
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
        uiState = combinedFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null
        )
    }
}
