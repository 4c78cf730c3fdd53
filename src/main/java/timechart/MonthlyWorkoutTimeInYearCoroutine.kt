/*
 * Turns the use case's per-month workout totals for a year into chart entries, one for each
 * returned record. On an error, it stores the error on the view model and returns an empty list.
 */
package timechart

import app.model.RangeDate
import app.chart.ChartEntry
import com.calnotro.ir.report.time.TimeChartViewModel
import core.result.Resource2

suspend fun TimeChartViewModel.getMonthlyTotalWorkoutTimeInYear(input: RangeDate): List<ChartEntry> {
        return when (val response = this.totalWorkoutTimeUseCase(input)) {
            is Resource2.ResourceSuccess -> {
                // The year comes from the range start only, so every description shows the start
                // date's year.
                val year = input.startDate.year
                // persianMonthNumber is zero-based here: record month 0 gets the label "1" and
                // monthNames[0].
                response.data.mapIndexed { index, record ->
                    ChartEntry(
                        index = index,
                        value = record.totalWorkoutTime,
                        label = (record.persianMonthNumber + 1).toString(),
                        description = this.dateHelper.monthNames[record.persianMonthNumber] + " $year"
                    )
                }
            }

            is Resource2.Error -> {
                // The error goes to selection; the caller still gets an empty list and cannot tell
                // an error from no data.
                this.selection.value = response.error
                emptyList()
            }

            else -> emptyList()
        }
    }
