/*
 * Loads daily log entries unless the mode is a year range, which uses monthly entries instead,
 * both on the dispatcher. It then fills chartData and publishes it to selectedRange.
 */
package calorie

import app.calendar3.RangeMode
import app.model.RangeDate
import com.calnotro.ir.report.calorie.CalorieChartViewModel
import kotlinx.coroutines.withContext

suspend fun CalorieChartViewModel.updateBurnedCalorieChartEntry(value: RangeDate) {
    val entryList = if (repository.mode.value !is RangeMode.YearRange) {
        withContext(dispatcher) {
            loadTotalBurnedCalorieLogs(value)
        }

    } else {
        withContext(dispatcher) {
            loadAverageMonthlyChartEntries(value)
        }
    }

    chartData.setEntries(entryList)
    selectedRange.value = chartData
}
