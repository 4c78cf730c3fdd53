/*
 * Loads total workout time for the view model's date range into a chart entry producer and
 * publishes it through chartModeState.
 */
package app.report.ui

import app.chart.ChartEntry
import core.result.Resource2 as Resource
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer as ReportsChartState
import com.calnotro.ir.report.main.ReportsViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest

internal class WorkoutTimeChartLoader(
    private val dataState: ReportsChartState,
    private val viewModel: ReportsViewModel,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {
        // collectLatest cancels handling of an older emission once a newer one arrives;
        // non-success results leave the chart unchanged.
        viewModel.getWorkoutTimeInRangeUseCase.invoke(viewModel.dateRangeState).collectLatest {
            if (it is Resource.ResourceSuccess) {
                // Each entry's list position becomes its x value, so points follow the order the
                // use case returns.
                dataState.setEntries(it.data.mapIndexed { index, workoutTime ->
                    ChartEntry(index, workoutTime.totalWorkoutTime, "", "")
                })
                viewModel.chartModeState.value = dataState
            }
        }
    }
}
