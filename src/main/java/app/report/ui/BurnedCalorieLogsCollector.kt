/*
 * Loads burned-calorie logs for the view model's date range and sends each result from the use
 * case's flow to a mapper that fills the calorie chart.
 */
package app.report.ui

import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.calnotro.ir.report.main.ReportsViewModel
import kotlinx.coroutines.flow.collectLatest

internal class BurnedCalorieLogsCollector(
    val calorieChartEntryModelProducer: ChartEntryModelProducer,
    val viewModel: ReportsViewModel
) {
    suspend fun invoke() {
        // The use case is fetched through get() each time invoke runs.
        val flow = viewModel.getBurnedCalorieLogsUseCase.get().invoke(viewModel.dateRangeState)
        val mapper = BurnedCalorieLogsMapper(
            calorieChartEntryModelProducer = calorieChartEntryModelProducer,
            viewModel = viewModel
        )
        // collectLatest cancels an unfinished emit when a newer value arrives, and this call
        // suspends for as long as the flow stays active.
        flow.collectLatest(mapper::emit)
    }
}
