package calorie

import app.filter.CalorieFilter
import app.helpers.SharedHelpers
import app.model.RangeDate
import com.calnotro.ir.report.calorie.CalorieChartViewModel

suspend fun CalorieChartViewModel.updateBurnedCalorieChartEntry(value: RangeDate) {
    val entryList = if (repository.selectedFilter.value !is CalorieFilter.Year) {
        with(SharedHelpers) {
            withContextSuspend(dispatcher) {
                loadTotalBurnedCalorieLogs(value)
            }
        }

    } else {
        with(SharedHelpers) {
            withContextSuspend(dispatcher) {
                loadAverageMonthlyChartEntries(value)
            }
        }
    }

    chartData.setEntries(entryList)
    selectedRange.value = chartData
}
