/*
 * Turns each emitted list of weight log entities into a list of WeightLog values. Entries are
 * keyed by Julian day number and passed through DailyStatsMapper to the RangeDate converter, whose
 * result is emitted downstream.
 */
package app.repository

import app.course.model.WeightLogEntity
import app.model.RangeDate
import app.model.WeightLog
import datetime.convert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeightLogFlow(
    private val upstream: Flow<List<WeightLogEntity>>,
    private val converter: RangeDate,
) : Flow<List<WeightLog>> {
    override suspend fun collect(collector: FlowCollector<List<WeightLog>>) {
        upstream.collect(WeightLogMapper(collector, converter))
    }

    private class WeightLogMapper(
        private val collector: FlowCollector<List<WeightLog>>,
        private val converter: RangeDate,
    ) : FlowCollector<List<WeightLogEntity>> {
        override suspend fun emit(value: List<WeightLogEntity>) {
            // associateBy keeps the last entry for each key, so two entries for day 2460000 leave
            // only the one later in the list.
            val mappedValue = value.associateBy {
                it.julianDayNumber
            }

            collector.emit(
                converter.convert(DailyStatsMapper(mappedValue))
            )
        }
    }

}
