/*
 * Turns each emitted list of burned-calorie entities into per-date logs for a fixed date range. A
 * wrapping collector does the mapping, so each upstream list yields one downstream list.
 */
package app.repository

import app.course.model.BurnedCalorieEntity
import app.model.BurnedCalorieLog
import app.model.RangeDate
import app.util.DateUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BurnedCalorieFlow(
    private val upstream: Flow<List<BurnedCalorieEntity>>,
    private val dateRange: RangeDate,
) : Flow<List<BurnedCalorieLog>> {
    override suspend fun collect(collector: FlowCollector<List<BurnedCalorieLog>>) {
        upstream.collect(BurnedCalorieCollector(collector, dateRange))
    }

    private class BurnedCalorieCollector(
        private val downstream: FlowCollector<List<BurnedCalorieLog>>,
        private val dateRange: RangeDate,
    ) : FlowCollector<List<BurnedCalorieEntity>> {
        override suspend fun emit(value: List<BurnedCalorieEntity>) {
            // If two entities share a Julian day number, associateBy keeps the last one, so only
            // that entity's total is counted.
            val byDate = value.associateBy { it.julianDayNumber }
            downstream.emit(DateUtils.toBurnedCalorieLogs(dateRange, CalorieByDateMapper(byDate)))
        }
    }
}
