/*
 * Reloads the time chart's entries for a range. The current range mode picks the monthly loader or
 * the daily loader, and the result goes through eventQueue into yearState. The class wraps this
 * call as a suspend function that takes a scope.
 */
package timechart

import app.model.RangeDate
import com.calnotro.ir.report.time.TimeChartViewModel
import kotlinx.coroutines.withContext
import app.calendar3.RangeMode as TimeState
import kotlinx.coroutines.CoroutineScope

suspend fun TimeChartViewModel.updateWorkoutTimeChartEntry(input: RangeDate) {
        // If timeState holds no value, the function returns without touching eventQueue or
        // yearState.
        val result = this.dataSource.timeState.value?.let { timeState ->
            if (timeState == TimeState.YearRange) {
                // Both loaders run on dispatcherProvider; only YearRange uses monthly totals, and
                // every other mode uses the per-day entries.
                withContext(dispatcherProvider) {
                    getMonthlyTotalWorkoutTimeInYear(input)
                }
            } else {
                withContext(dispatcherProvider) {
                    getWorkoutTimeInRange(input)
                }
            }
        } ?: return
        // The whole list is passed as the single vararg element.
        this.eventQueue.setEntries(*arrayOf(result))
        // The same eventQueue object is assigned back to yearState after its entries change.
        this.yearState.value = this.eventQueue
    }

/** The range's chart entries, loaded as the view model's coroutine. */
class UpdateWorkoutTimeChartEntryCoroutine(private val model: TimeChartViewModel, private val input: RangeDate) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.updateWorkoutTimeChartEntry(input)
}
