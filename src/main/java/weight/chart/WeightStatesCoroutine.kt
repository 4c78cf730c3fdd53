package weight.chart

import com.calnotro.ir.report.weight.WeightChartViewModel
import app.resource.Resource
import app.model.RangeDate

private suspend fun WeightChartViewModel.weightStatesCoroutine(stateTabs : RangeState) {
    val calendars = calendars
    val dateRange = when (stateTabs) {
        RangeState.Week -> RangeDate(calendars.currentWeek, calendars.currentWeekEnd.value)
        RangeState.Month -> RangeDate(calendars.previousMonth.value, calendars.currentMonth.value)
        RangeState.Year -> RangeDate(calendars.previousYear.value, calendars.currentYear.value)
    }

    val result = weightStatesUseCase.execute(dateRange)

    if (result is Resource.Success) {
        _selectedDate.value = result.data
    }
}
