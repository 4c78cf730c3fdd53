package calorie

import app.filter.CalorieFilter
import app.model.RangeDate
import app.resource.Resource
import com.calnotro.ir.report.calorie.CalorieChartViewModel

suspend fun CalorieChartViewModel.loadBurnedCalorieState(filter: CalorieFilter) {
    val date = when (filter) {
        CalorieFilter.Week -> RangeDate(dateHelper.startOfWeek(), dateHelper.endOfWeek.value)
        CalorieFilter.Month -> RangeDate(dateHelper.startOfMonth.value, dateHelper.endOfMonth.value)
        CalorieFilter.Year -> RangeDate(dateHelper.startOfYear.value, dateHelper.endOfYear.value)
    }
    when (val burnedCalorie = formatter.execute(date)) {
        is Resource.ResourceSuccess -> {
            val totalBurnedCalorie = burnedCalorie.data.toInt()
            val average = when (filter) {
                CalorieFilter.Week -> totalBurnedCalorie / 7
                CalorieFilter.Month -> totalBurnedCalorie / dateHelper.daysInMonth(
                    date.startDate.year,
                    date.startDate.month
                )

                CalorieFilter.Year -> totalBurnedCalorie / 12
            }
            selectedDate.value = BurnedCalorieStats(
                totalBurnedCalorie = totalBurnedCalorie,
                average = average
            )
        }

        else -> Unit
    }
}
