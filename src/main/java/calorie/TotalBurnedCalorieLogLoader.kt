package calorie

import app.chart.ChartEntry
import app.flow.asResult
import app.model.RangeDate
import app.resource.Resource
import com.calnotro.ir.report.calorie.CalorieChartViewModel

suspend fun CalorieChartViewModel.loadTotalBurnedCalorieLogs(period: RangeDate): List<ChartEntry> =
    burnedCalorieLogsUseCase.execute(period).asResult()
        .let { result ->
            when (result) {
                is Resource.ResourceSuccess -> result.data.mapIndexed { index, burnedCalorieLog ->
                    ChartEntry(
                        index = index,
                        value = burnedCalorieLog.totalBurnedCalorie,
                        label = burnedCalorieLog.date.dayOfMonth.toString(),
                        description = dateHelper.formatDate(burnedCalorieLog.date)
                    )
                }

                is Resource.Error -> {
                    resetSignal.value = result.error
                    emptyList()

                }

                else -> emptyList()
            }
        }
