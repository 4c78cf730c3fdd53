/*
 * Turns a stream of per-day workout entity lists into a stream of per-day results over one fixed
 * date range. For each upstream list, MappingCollector indexes the entities by Julian day number.
 * It passes that index, wrapped in WorkoutTimeMapper, to DateUtils.toBurnedCalorieLogs together
 * with the range, then emits the result downstream. Every collect call collects the upstream
 * again.
 */
package app.repository

import app.model.RangeDate
import app.model.WorkoutTimeInDay
import app.repository.WorkoutTimeMapper
import app.course.model.WorkoutTimeInDayEntity
import app.util.DateUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of [Flow].
 */
class DailyWorkoutTimeFlow(
    private val upstream: Flow<List<WorkoutTimeInDayEntity>>,
    private val rangeDate: RangeDate,
) : Flow<List<WorkoutTimeInDay>> {
    override suspend fun collect(collector: FlowCollector<List<WorkoutTimeInDay>>) {
        upstream.collect(MappingCollector(collector, rangeDate))
    }

    /**
     * An implementation of interface [FlowCollector].
     */
    class MappingCollector<T>(
        private val collector: FlowCollector<List<WorkoutTimeInDay>>,
        private val rangeDate: RangeDate,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // associateBy keeps the last entity for a repeated Julian day number, so any earlier
            // entity with the same day is dropped from the map.
            val map = (value as List<WorkoutTimeInDayEntity>).associateBy {
                it.julianDayNumber
            }
            val workoutTimeInDay =
                DateUtils.toBurnedCalorieLogs(rangeDate, WorkoutTimeMapper(map))
            collector.emit(workoutTimeInDay)
        }
    }
}
