package app.report.ui

import app.chart.ChartEntry
import app.common.Resource
import app.report.chart.ReportsChartState
import com.calnotro.ir.report.main.ReportsViewModel

class WeightLogsLoader(
    private val dataState: ReportsChartState,
    private val viewModel: ReportsViewModel
) {
    suspend fun load() {
        viewModel.getWeightLogUseCase.get().invoke(viewModel.dateRangeState).collect {
            if (it is Resource.ResourceSuccess) {
                dataState.setChartData(it.data.mapIndexed { index, weightBean ->
                    ChartEntry(index, weightBean.weight, "", "")
                })
                viewModel.calorieLogsState.value = dataState
            }
        }
    }
}
