/*
 * Builds the weight chart screen's state by combining the calendar helper's label, mode,
 * current-range flag and range with the description text, the chart producer, the weight stats and
 * the ideal-weight distance. Each time a mode is present, the period stats load is relaunched, and
 * each time a range is present, the chart load is relaunched; both cancel their previous job
 * first, so only the latest one keeps running. Load errors land in a Compose state that the screen
 * reads and clears with reset. From creation, the user's profile is collected into
 * WeightDeviationMapper along with _selectedIndex.
 */
package com.calnotro.ir.report.weight

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar3.CalendarHelper
import app.chart.CalendarInfo
import app.chart.ChartEntry
import app.chart.WeightChartUiState
import app.flow.RepositoryAdapter
import app.model.RangeDate
import app.model.WeightStats
import app.report.ui.BmiChartMetrics
import app.usecase.user.GetUserUseCase
import app.util.DateHelper
import app.weight2.GetWeightLogUseCase
import app.weight2.WeightLogFlowUseCase
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import core.result.Resource2
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import weight.chart.WeightDeviationMapper
import weight.chart.updateWeightChartEntry
import weight.chart.weightStatesCoroutine

/**
 * The weight chart screen: the user's weight logs over the selected week or month, the monthly averages over a year,
 * the period's change, highest and lowest weight, and the distance to the ideal weight (BMI 23).
 */
class WeightChartViewModel(
    val rangeStateHolder: CalendarHelper,
    val userProfile: GetUserUseCase,
    val calendars: DateHelper,
    val bmiChartMetrics: BmiChartMetrics,
    val weightStatesUseCase: RepositoryAdapter,
    val averageMonthlyWeightUseCase: Lazy<WeightLogFlowUseCase>,
    val getWeightLogUseCase: GetWeightLogUseCase,
    val scope: CoroutineDispatcher,
) : ViewModel() {
    val chartEntries = ChartEntryModelProducer()
    /**
     * The producer that uiState hands to the chart; it stays null until something sets it.
     */
    val _selectedRange = MutableStateFlow<ChartEntryModelProducer?>(null)

    // the period's weight stats (the weight repository's adapter hands them on untyped)
    val _selectedDate = MutableStateFlow<Any?>(null)

    // the distance to the ideal weight, in kilograms
    val _selectedIndex = MutableStateFlow(0)
    /**
     * A Compose State rather than a flow, so the screen reads it directly; it stays set until
     * reset.
     */
    val _errorMessage = mutableStateOf<Throwable?>(null)
    val error: State<Throwable?> get() = _errorMessage
    private val description = MutableStateFlow("")
    /**
     * Two separate jobs, so a new range does not cancel the period stats load, and a new mode does
     * not cancel the chart load.
     */
    private var loadJob: Job? = null
    private var periodJob: Job? = null

    /**
     * With WhileSubscribed(5000), the upstream flows stop 5 seconds after the last collector
     * leaves, and no loads start while they are stopped; when a collector returns, the combine
     * runs again and relaunches both loads.
     */
    val uiState: StateFlow<WeightChartUiState?> = combine(
        combine(
            rangeStateHolder.labelState,
            rangeStateHolder.modeState,
            rangeStateHolder.state,
            rangeStateHolder.rangeState
        ) { formattedDate, mode, isCurrentRange, range ->
            if (mode != null) {
                // The inner combine runs on an emission from any of the four calendar flows, so a
                // change to the label alone also relaunches the loads for the unchanged mode and
                // range.
                periodJob?.cancel()
                periodJob = viewModelScope.launch { weightStatesCoroutine(mode) }
            }
            if (range != null) {
                // Only the latest range keeps loading
                loadJob?.cancel()
                loadJob = viewModelScope.launch { updateWeightChartEntry(range) }
            }
            // The range itself is not part of CalendarInfo; it reaches the chart only through the
            // launched load.
            CalendarInfo(formattedDate, mode, isCurrentRange)
        },
        description,
        _selectedRange,
        _selectedDate,
        _selectedIndex
    ) { calendarInfo, text, producer, stats, deviation ->
        WeightChartUiState(calendarInfo, text, producer, stats as WeightStats?, deviation)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    init {
        // Collected for the view model's lifetime, with each user emission passed to
        // WeightDeviationMapper.
        viewModelScope.launch { userProfile(Unit).collect(WeightDeviationMapper(_selectedIndex, this@WeightChartViewModel)) }
    }

    /** The weight of each day of [date] (the selected range when null). */
    suspend fun loadWeightEntries(date: RangeDate?): List<ChartEntry> {
        // With neither a date nor a selected range there is nothing to load, so an empty list
        // returns without calling the use case.
        val range = date ?: rangeStateHolder.rangeState.value ?: return emptyList()
        // Only the first emission counts, so a Loading first emission gives an empty list. The
        // index is the x position, so entries are spaced by order, not by date: logs on the 3rd
        // and the 10th sit at x 0 and 1, labelled "3" and "10".
        return when (val result = getWeightLogUseCase(range).first()) {
            is Resource2.ResourceSuccess -> result.data.mapIndexed { index, log ->
                ChartEntry(index, log.weight, log.date.dayOfMonth.toString(), calendars.formatDate(log.date))
            }

            is Resource2.Error -> {
                // The error is kept for the screen while the chart gets no entries.
                _errorMessage.value = result.error
                emptyList()
            }

            else -> emptyList()
        }
    }

    // the screen's period selector and chart marker
    fun changeDescription(text: String) {
        description.value = text
    }

    fun onClickNext() = rangeStateHolder.next()

    fun onClickPrevious() = rangeStateHolder.previous()

    fun onChangeModeToWeekly() = rangeStateHolder.selectWeek()

    fun onChangeModeToMonthly() = rangeStateHolder.selectDay()

    fun onChangeModeToYearly() = rangeStateHolder.selectYear()

    fun reset() {
        // Clearing the shown error keeps the screen from showing it again.
        _errorMessage.value = null
    }
}
