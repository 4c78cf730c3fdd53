package weight.chart

import com.calnotro.ir.report.weight.WeightChartViewModel
import app.resource.Resource
import app.model.RangeDate
import app.model.ChartEntry

suspend fun WeightChartViewModel.averageMonthlyWeightCoroutine(dates : RangeDate): List<ChartEntry> {
    val averageMonthlyWeights = averageMonthlyWeightUseCase.get().execute(param = dates)
    return when (averageMonthlyWeights) {
        is Resource.Success -> {
            val year = dates.startDate.year
            val data = averageMonthlyWeights.data
            data.mapIndexed { index, monthlyWeight ->
                val bottomLabel = (monthlyWeight.monthNumber + 1).toString()
                val label = "${calendars.monthNames[monthlyWeight.monthNumber]} $year"
                ChartEntry(
                    index = index,
                    value = monthlyWeight.averageWeight,
                    monthNumber = bottomLabel,
                    nameWithYear = label
                )
            }
        }

        else ->  {
            if (averageMonthlyWeights is Resource.Error<*>) {
                _errorMessage.value = averageMonthlyWeights.message
            }
            emptyList()
        }
    }
}
