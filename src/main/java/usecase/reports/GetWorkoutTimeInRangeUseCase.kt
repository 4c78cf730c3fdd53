/*
 * Streams the daily workout times of a date range as success resources. The repository query,
 * bounded by the range's start and end julian day numbers, is wrapped together with the range in
 * DailyWorkoutTimeFlow, and that flow is wrapped in WorkoutTimeInRangeFlow, which turns each
 * emitted list into a ResourceSuccess.
 */
package usecase.reports

import app.model.RangeDate
import app.model.WorkoutTimeInDay
import app.repository.DailyWorkoutTimeFlow
import app.repository.WorkoutProgressRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher
import core.result.Resource2 as Resource
import app.usecase.ProfileSource

class GetWorkoutTimeInRangeUseCase(
    private val workoutRepository: WorkoutProgressRepositoryImpl,
    loggerFactory: CoroutineDispatcher
) : ProfileSource<RangeDate, List<WorkoutTimeInDay>>(
    loggerFactory
) {


    override fun createFlow(parameters: RangeDate): Flow<Resource.ResourceSuccess<List<WorkoutTimeInDay>>> {
        return DailyWorkoutTimeFlow(
            upstream = workoutRepository.subscriptions.observeDailyWorkoutTime(
                parameters.startDate.julianDayNumber, parameters.endDate.julianDayNumber
            ), rangeDate = parameters
        ).let(::WorkoutTimeInRangeFlow)
    }

    // the time chart's daily workout times
    fun getWorkoutTimesInRange(parameters: RangeDate) = invoke(parameters)
}
