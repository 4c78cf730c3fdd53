/*
 * Builds a flow of today's report status from three repository flows. The device count and
 * workoutTokens are combined into a status with zero minutes, and that status is then combined
 * with today's workout time to fill in the minutes and wrap the result as a success.
 */
package usecase.reports

import app.model.TodayReportStatus
import app.remote.DeviceInfoSource
import app.repository.WorkoutProgressRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineDispatcher
import core.result.Resource2 as Resource
import app.usecase.ProfileSource

class GetTodayReportStatusUseCase(
    private val reportSource: WorkoutProgressRepositoryImpl,
    private val weightRepository: DeviceInfoSource,
    loggerFactory: CoroutineDispatcher
) : ProfileSource<Unit, TodayReportStatus>(loggerFactory) {

    private val statusLambda = TodayReportStatusLambda()
    private val resultLambda = TodayReportStatusResultLambda()

    override fun createFlow(parameters: Unit): Flow<Resource.ResourceSuccess<TodayReportStatus>> {
        // Its values go into the weight field, with null stored as 0, and the workoutTokens values
        // go into burnedCalorie.
        val deviceCountFlow = weightRepository.getDeviceCount()
        val totalBurnedCaloriesFlow = reportSource.workoutTokens
        // Combine statuses into TodayReportStatus
        val combinedStatusFlow = deviceCountFlow.combine(totalBurnedCaloriesFlow, statusLambda::invoke)

        // Combine the combinedStatusFlow with todayWorkoutTime
        val totalWorkoutTimeFlow = reportSource.todayWorkoutTime

        // Emits only once all three flows have emitted, and then again on any new value from any
        // of them.
        return combinedStatusFlow.combine(totalWorkoutTimeFlow, resultLambda::invoke)
    }
}
