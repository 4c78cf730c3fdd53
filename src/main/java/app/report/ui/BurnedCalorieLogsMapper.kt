/*
 * Turns a successful burned-calorie log result into chart entries and then publishes the producer
 * to the view model's selected range state.
 */
package app.report.ui

import app.chart.ChartEntry
import app.model.BurnedCalorieLog
import core.result.Resource2 as Resource
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.calnotro.ir.report.main.ReportsViewModel

internal class BurnedCalorieLogsMapper (
    val calorieChartEntryModelProducer: ChartEntryModelProducer,
    val viewModel: ReportsViewModel
) {
    /**
     * Results that are not a success leave both the chart and the selected range unchanged. Each
     * entry's x position is its list index, so three logs plot at x = 0, 1 and 2 in list order.
     */
    suspend fun emit(value: Resource<List<BurnedCalorieLog>>) {
        if (value is Resource.ResourceSuccess) {
            val list = value.data
            calorieChartEntryModelProducer.setEntries(
                list.mapIndexed { index, i ->
                    ChartEntry(index, i.totalBurnedCalorie, "", "")
                }
            )
            // This assignment comes after setEntries, so the producer already holds the new
            // entries when the state changes.
            viewModel.selectedRangeState.value = (calorieChartEntryModelProducer)
        }
    }
}
