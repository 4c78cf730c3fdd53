/*
 * Fetches average monthly weights for a date range and maps each one to a chart entry. On failure
 * it returns an empty list, and an error result also sets the view model's error message.
 */
package weight.chart

import com.calnotro.ir.report.weight.WeightChartViewModel
import core.result.Resource2 as Resource
import app.model.RangeDate
import app.chart.ChartEntry

suspend fun WeightChartViewModel.averageMonthlyWeightCoroutine(dates : RangeDate): List<ChartEntry> {
    val averageMonthlyWeights = averageMonthlyWeightUseCase.get()(param = dates)
    return when (averageMonthlyWeights) {
        is Resource.ResourceSuccess -> {
            val year = dates.startDate.year
            val data = averageMonthlyWeights.data
            data.mapIndexed { index, monthlyWeight ->
                val bottomLabel = (monthlyWeight.monthNumber + 1).toString()
                val label = "${calendars.monthNames[monthlyWeight.monthNumber]} $year"
                ChartEntry(
                    index = index,
                    value = monthlyWeight.averageWeight,
                    label = bottomLabel,
                    description = label
                )
            }
        }

        else ->  {
            // Only an Error result carries a message; any other non-success result just yields no
            // entries.
            if (averageMonthlyWeights is Resource.Error) {
                _errorMessage.value = averageMonthlyWeights.error
            }
            emptyList()
        }
    }
}
