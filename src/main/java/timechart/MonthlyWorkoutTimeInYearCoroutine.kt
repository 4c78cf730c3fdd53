package timechart

import app.model.RangeDate
import chart.ChartEntry
import com.calnotro.ir.report.time.TimeChartViewModel
import resource.Resource2

suspend fun TimeChartViewModel.getMonthlyTotalWorkoutTimeInYear(input: RangeDate): List<ChartEntry> {
        return when (val response = this.totalWorkoutTimeUseCase.execute(input)) {
            is Resource2.ResourceSuccess -> {
                val year = input.startDate.year
                response.data.mapIndexed { index, record ->
                    ChartEntry(
                        xPosition = index,
                        value = record.totalWorkoutTime,
                        label = (record.persianMonthNumber + 1).toString(),
                        fullLabel = this.dateHelper.getMonthNames()[record.persianMonthNumber] + " $year"
                    )
                }
            }

            is Resource2.Error -> {
                this.selection.value = response.error
                emptyList()
            }

            else -> emptyList()
        }
    }
