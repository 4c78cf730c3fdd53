/*
 * Gives a profile source the burned calorie logs for a date range. It opens the DAO observation
 * query between the range's start and end timestamps, then exposes the result as success
 * resources.
 */
package app.usecase.calorie

import app.model.BurnedCalorieLog
import app.model.RangeDate
import app.repository.BurnedCalorieFlow
import app.repository.WorkoutProgressRepositoryImpl
import app.usecase.ProfileSource
import core.result.Resource2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BurnedCalorieLogsUseCase(
    private val source: WorkoutProgressRepositoryImpl,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<RangeDate, List<BurnedCalorieLog>>(dispatcher) {
    override fun createFlow(
        parameters: RangeDate,
    ): Flow<Resource2.ResourceSuccess<List<BurnedCalorieLog>>> {
        val workouts =
            source.subscriptions.observeDailyBurnedCalories(
                parameters.startDate.julianDayNumber,
                parameters.endDate.julianDayNumber,
            )
        // The range goes to BurnedCalorieFlow along with the query stream, and
        // BurnedCalorieLogsFlow wraps that flow's lists as success resources.
        return BurnedCalorieLogsFlow(
            source =
                BurnedCalorieFlow(
                    workouts,
                    parameters,
                ),
        )
    }
}
