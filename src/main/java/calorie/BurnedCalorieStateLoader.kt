/*
 * Computes the burned-calorie total and an average for the current week, month or year and
 * publishes them to selectedDate. Any non-success result leaves selectedDate unchanged.
 */
package calorie

import app.calendar3.RangeMode as CalorieFilter
import app.model.RangeDate
import core.result.Resource2 as Resource
import com.calnotro.ir.report.calorie.CalorieChartViewModel

suspend fun CalorieChartViewModel.loadBurnedCalorieState(filter: CalorieFilter) {
    val date = when (filter) {
        CalorieFilter.WeekRange -> RangeDate(dateHelper.weekStartDate(), dateHelper.weekEndDate)
        // DayRange spans the whole current month, so its average is per day of that month.
        CalorieFilter.DayRange -> RangeDate(dateHelper.monthStart(), dateHelper.monthEnd())
        CalorieFilter.YearRange -> RangeDate(dateHelper.yearStart(), dateHelper.yearEnd())
    }
    when (val burnedCalorie = formatter(date)) {
        is Resource.ResourceSuccess -> {
            // toInt drops any fraction before the integer divisions below.
            val totalBurnedCalorie = burnedCalorie.data.toInt()
            val average = when (filter) {
                CalorieFilter.WeekRange -> totalBurnedCalorie / 7
                // Example: 3100 over a 31-day month gives 100, and 3110 also gives 100 because
                // remainders are dropped.
                CalorieFilter.DayRange -> totalBurnedCalorie / dateHelper.daysInMonth(
                    date.startDate.year,
                    date.startDate.month
                )

                CalorieFilter.YearRange -> totalBurnedCalorie / 12
            }
            selectedDate.value = BurnedCalorieStats(
                totalBurnedCalorie = totalBurnedCalorie,
                average = average
            )
        }

        else -> Unit
    }
}
