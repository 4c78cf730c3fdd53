package app.repository

import app.model.WorkoutTimeInDay
import app.repository.WorkoutTimeMapper
import app.course.model.WorkoutTimeInDayEntity
import app.util.mapToWorkoutTimeInDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of [Flow].
 */
class DailyWorkoutTimeFlow(
    private val upstream: Flow<List<WorkoutTimeInDayEntity>>,
    private val workoutMapper: WorkoutTimeMapper,
) : Flow<List<WorkoutTimeInDay>> {
    override suspend fun collect(collector: FlowCollector<List<WorkoutTimeInDay>>) {
        upstream.collect(MappingCollector(collector, workoutMapper))
    }

    /**
     * An implementation of interface [FlowCollector].
     */
    class MappingCollector<T>(
        private val collector: FlowCollector<List<WorkoutTimeInDay>>,
        private val workoutMapper: WorkoutTimeMapper,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val map = (value as List<WorkoutTimeInDayEntity>).associateBy {
                it.julianDayNumber
            }
            val workoutTimeInDay =
                workoutMapper.mapToWorkoutTimeInDay { day -> map[day] }
            collector.emit(workoutTimeInDay)
        }
    }
}
