/*
 * Takes the first emission of the burned-calorie log flow for a period and maps each log to a
 * chart entry labelled by day of month and described by its formatted date. Errors go to
 * resetSignal and yield an empty list.
 */
package calorie

import app.chart.ChartEntry
import app.model.RangeDate
import core.result.Resource2 as Resource
import com.calnotro.ir.report.calorie.CalorieChartViewModel
import kotlinx.coroutines.flow.first

/**
 * Suspends until the flow emits once.
 */
suspend fun CalorieChartViewModel.loadTotalBurnedCalorieLogs(period: RangeDate): List<ChartEntry> =
    getBurnedCalorieLogsUseCase(period).first()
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
