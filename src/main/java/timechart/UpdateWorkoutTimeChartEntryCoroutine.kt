package timechart

import app.model.RangeDate
import com.calnotro.ir.report.time.TimeChartViewModel
import kotlinx.coroutines.withContext
import report.TimeState

suspend fun TimeChartViewModel.updateWorkoutTimeChartEntry(input: RangeDate) {
        val result = this.dataSource.timeState.value?.let { timeState ->
            if (timeState == TimeState.Year) {
                withContext(dispatcherProvider) {
                    getMonthlyTotalWorkoutTimeInYear(input)
                }
            } else {
                withContext(dispatcherProvider) {
                    getWorkoutTimeInRange(input)
                }
            }
        } ?: return
        this.eventQueue.setEntries(arrayOf(result))
        this.yearState.value = this.eventQueue
    }
