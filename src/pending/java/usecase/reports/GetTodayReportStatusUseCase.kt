package usecase.reports

import app.model.TodayReportStatus
import app.remote.DeviceInfoSource
import app.repository.WorkoutProgressRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import mq.b0_2
import resource.Resource
import usecase.ProfileSource

class GetTodayReportStatusUseCase(
    private val reportSource: WorkoutProgressRepositoryImpl,
    private val weightRepository: DeviceInfoSource,
    loggerFactory: b0_2
) : ProfileSource<Unit, TodayReportStatus>(loggerFactory = loggerFactory) {

    private val statusLambda = TodayReportStatusLambda()
    private val resultLambda = TodayReportStatusResultLambda()

    override fun execute(parameters: Unit): Flow<Resource.Success<TodayReportStatus>> {
        val deviceCountFlow = weightRepository.getDeviceCount()
        val totalBurnedCaloriesFlow = reportSource.workoutTokens.value
        // Combine statuses into TodayReportStatus
        val combinedStatusFlow = deviceCountFlow.combine(totalBurnedCaloriesFlow, statusLambda::invoke)

        // Combine the combinedStatusFlow with todayWorkoutTime
        val totalWorkoutTimeFlow = reportSource.todayWorkoutTime.value

        return combinedStatusFlow.combine(totalWorkoutTimeFlow, resultLambda::invoke)
    }
}
