/*
 * Picks a date range for the chosen range tab from the view model's calendars and runs the
 * weight-states use case on it. The result is stored as the selected date only on success.
 */
package weight.chart

import com.calnotro.ir.report.weight.WeightChartViewModel
import core.result.Resource2 as Resource
import app.calendar3.RangeMode as RangeState
import app.model.RangeDate

suspend fun WeightChartViewModel.weightStatesCoroutine(stateTabs : RangeState) {
    val calendars = calendars
    val dateRange = when (stateTabs) {
        RangeState.WeekRange -> RangeDate(calendars.currentWeek, calendars.currentWeekEnd.value)
        RangeState.DayRange -> RangeDate(calendars.previousMonth.value, calendars.currentMonth.value)
        RangeState.YearRange -> RangeDate(calendars.previousYear.value, calendars.currentYear.value)
    }

    val result = weightStatesUseCase(dateRange)

    // A failed result leaves the previous selected date unchanged.
    if (result is Resource.ResourceSuccess) {
        _selectedDate.value = result.data
    }
}
