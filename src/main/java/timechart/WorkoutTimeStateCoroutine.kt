/*
 * Computes the total workout time and an average for the current week, month or year, and
 * publishes both as WorkoutTimeStats in monthState. The range mode first picks the date range,
 * settings then returns the total for it, and the same mode picks the divisor. The class runs this
 * work as a suspend function over a scope.
 */
package timechart

import app.model.RangeDate
import app.model.WorkoutTimeStats
import com.calnotro.ir.report.time.TimeChartViewModel
import app.calendar3.RangeMode as TimeState
import core.result.Resource2
import kotlinx.coroutines.CoroutineScope

suspend fun TimeChartViewModel.getWorkoutTimeState(timeState: TimeState) {
        val dateRange = when (timeState) {
            // WeekRange takes weekStartDate() directly, while every other bound is read through
            // .value.
            TimeState.WeekRange -> RangeDate(dateHelper.weekStartDate(), dateHelper.getWeekEnd().value)
            // DayRange covers the whole current month, not a single day.
            TimeState.DayRange -> RangeDate(
                dateHelper.getMonthStart().value,
                dateHelper.getMonthEnd().value
            )

            TimeState.YearRange -> RangeDate(dateHelper.getYearStart().value, dateHelper.getYearEnd().value)
        }

        // Only a success updates monthState; errors and other results leave its previous value in
        // place.
        when (val response = this.settings.getTotalTimeInRange(dateRange)) {
            is Resource2.ResourceSuccess -> {
                val totalWorkoutTime = response.data
                // If the total is an integer type, the division truncates: a 100-minute week gives
                // 100 / 7 = 14.
                val average = when (timeState) {
                    TimeState.WeekRange -> totalWorkoutTime / 7
                    // The month average uses the start month's real day count, so a 30-day month
                    // divides by 30.
                    TimeState.DayRange ->
                        totalWorkoutTime / dateHelper.daysInMonth(
                            dateRange.startDate.year,
                            dateRange.startDate.month
                        )

                    // The yearly figure is an average per month, not per day.
                    TimeState.YearRange -> totalWorkoutTime / 12
                }
                this.monthState.value = WorkoutTimeStats(totalWorkoutTime, average)
            }

            else -> {}
        }
    }

/** The period's total and daily average, loaded as the view model's coroutine. */
class WorkoutTimeStateCoroutine(private val model: TimeChartViewModel, private val timeState: TimeState) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.getWorkoutTimeState(timeState)
}
