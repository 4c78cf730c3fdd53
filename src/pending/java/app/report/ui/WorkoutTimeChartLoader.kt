package app.report.ui

import app.chart.ChartEntry
import app.common.Resource
import app.report.chart.ReportsChartState
import com.calnotro.ir.report.main.ReportsViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest

class WorkoutTimeChartLoader(
    private val dataState: ReportsChartState,
    private val viewModel: ReportsViewModel,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {
        viewModel.dateFormatter.invoke(viewModel.dateRangeState).collectLatest {
            if (it is Resource.ResourceSuccess) {
                dataState.setChartData(it.data.mapIndexed { index, workoutTime ->
                    ChartEntry(index, workoutTime.totalWorkoutTime, "", "")
                })
                viewModel.chartModeState.value = dataState
            }
        }
    }
}
