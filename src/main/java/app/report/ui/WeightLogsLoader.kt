/*
 * Loads weight logs for the view model's date range into a chart entry producer and publishes that
 * producer to the view model.
 */
package app.report.ui

import app.chart.ChartEntry
import core.result.Resource2 as Resource
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer as ReportsChartState
import com.calnotro.ir.report.main.ReportsViewModel

internal class WeightLogsLoader(
    private val dataState: ReportsChartState,
    private val viewModel: ReportsViewModel
) {
    suspend fun load() {
        viewModel.getWeightLogUseCase.get().invoke(viewModel.dateRangeState).collect {
            if (it is Resource.ResourceSuccess) {
                // Each log's list position becomes its x value; non-success emissions are skipped
                // and leave the chart unchanged.
                dataState.setEntries(it.data.mapIndexed { index, weightBean ->
                    ChartEntry(index, weightBean.weight, "", "")
                })
                viewModel.calorieLogsState.value = dataState
            }
        }
    }
}
