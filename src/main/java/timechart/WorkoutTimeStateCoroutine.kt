package timechart

import app.model.RangeDate
import app.model.WorkoutTimeStats
import com.calnotro.ir.report.time.TimeChartViewModel
import report.TimeState
import resource.Resource2

suspend fun TimeChartViewModel.getWorkoutTimeState(timeState: TimeState) {
        val dateRange = when (timeState) {
            TimeState.Week -> RangeDate(dateHelper.today(), dateHelper.getWeekEnd().value)
            TimeState.Month -> RangeDate(
                dateHelper.getMonthStart().value,
                dateHelper.getMonthEnd().value
            )

            TimeState.Year -> RangeDate(dateHelper.getYearStart().value, dateHelper.getYearEnd().value)
        }

        when (val response = this.settings.getTotalTimeInRange(dateRange)) {
            is Resource2.ResourceSuccess -> {
                val totalWorkoutTime = response.data
                val average = when (timeState) {
                    TimeState.Week -> totalWorkoutTime / 7
                    TimeState.Month ->
                        totalWorkoutTime / dateHelper.daysInMonth(
                            dateRange.startDate.year,
                            dateRange.startDate.month
                        )

                    TimeState.Year -> totalWorkoutTime / 12
                }
                this.monthState.value = WorkoutTimeStats(totalWorkoutTime, average)
            }

            else -> {}
        }
    }
