package timechart

import app.model.RangeDate
import chart.ChartEntry
import com.calnotro.ir.report.time.TimeChartViewModel
import kotlinx.coroutines.flow.first
import resource.Resource2

suspend fun TimeChartViewModel.getWorkoutTimeInRange(input: RangeDate): List<ChartEntry> {
        return when (val response = this.repository.getWorkoutTimesInRange(input).first()) {
            is Resource2.ResourceSuccess -> response.data.mapIndexed { index, record ->
                val date = record.date
                ChartEntry(
                    xPosition = index,
                    value = record.totalWorkoutTime,
                    label = date.dayOfMonth.toString(),
                    fullLabel = this.dateHelper.getMonthName(date)
                )
            }

            is Resource2.Error -> {
                this.selection.value = response.error
                emptyList()
            }

            else -> emptyList()
        }
    }
