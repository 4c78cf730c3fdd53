package usecase.reports

import app.model.RangeDate
import app.model.WorkoutTimeInDay
import app.repository.DailyWorkoutTimeFlow
import app.repository.WorkoutProgressRepositoryImpl
import kotlinx.coroutines.flow.Flow
import mq.b0_2
import resource.Resource
import usecase.ProfileSource

class GetWorkoutTimeInRangeUseCase(
    private val workoutRepository: WorkoutProgressRepositoryImpl,
    loggerFactory: b0_2
) : ProfileSource<RangeDate, List<WorkoutTimeInDay>>(
    loggerFactory = loggerFactory
) {


    override fun execute(parameters: RangeDate): Flow<Resource.Success<List<WorkoutTimeInDay>>> {
        return DailyWorkoutTimeFlow(
            upstream = workoutRepository.subscriptions.getWorkoutTimeInRange(
                parameters.startDate.k, parameters.endDate.k
            ), rangeDate = parameters
        ).let(::WorkoutTimeInRangeFlow)
    }
}
