/*
 * Builds day-level chart entries for a range from the repository's workout times. There is one
 * entry per record, labelled with the day of the month and described with the formatted date.
 */
package timechart

import app.model.RangeDate
import app.chart.ChartEntry
import com.calnotro.ir.report.time.TimeChartViewModel
import kotlinx.coroutines.flow.first
import core.result.Resource2

suspend fun TimeChartViewModel.getWorkoutTimeInRange(input: RangeDate): List<ChartEntry> {
        // first() suspends until the flow emits and takes only that first emission; any emission
        // other than success or error gives an empty list.
        return when (val response = this.repository.getWorkoutTimesInRange(input).first()) {
            is Resource2.ResourceSuccess -> response.data.mapIndexed { index, record ->
                val date = record.date
                ChartEntry(
                    index = index,
                    value = record.totalWorkoutTime,
                    label = date.dayOfMonth.toString(),
                    description = this.dateHelper.formatDate(date)
                )
            }

            is Resource2.Error -> {
                // As in the yearly loader, the error goes to selection and the chart gets an empty
                // list.
                this.selection.value = response.error
                emptyList()
            }

            else -> emptyList()
        }
    }
