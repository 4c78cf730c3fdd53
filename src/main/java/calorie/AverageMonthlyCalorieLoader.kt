/*
 * Turns monthly burned-calorie totals for a period into chart entries in result order, labelled by
 * one-based month and described by month name plus year. On error it publishes the error to
 * resetSignal and returns an empty list.
 */
package calorie

import app.chart.ChartEntry
import app.model.RangeDate
import core.result.Resource2 as Resource
import com.calnotro.ir.report.calorie.CalorieChartViewModel

suspend fun CalorieChartViewModel.loadAverageMonthlyChartEntries(period:RangeDate): List<ChartEntry> {
    return when (val result = getMonthlyBurnedCalorieLogsUseCase.get()(period)) {
        is Resource.ResourceSuccess -> {
            // All entries take the start year, so a period crossing a year boundary labels every
            // month with the first year.
            val year = period.startDate.year
            result.data.mapIndexed { index, data ->
                val month = data.monthNumber
                ChartEntry(
                    index = index,
                    value = data.totalBurnedCalorie,
                    // monthNumber is zero-based
                    label = (data.monthNumber+1).toString(),
                    description = "${dateHelper.monthNames[month]} $year",

                )
            }
        }

        is Resource.Error -> {
            resetSignal.value = result.error
            emptyList()
        }

        else -> emptyList()
    }
}
