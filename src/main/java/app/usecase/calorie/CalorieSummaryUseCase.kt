/*
 * Runs one DAO aggregate over the range's start and end timestamps and returns it as an Int. The
 * mode fixed at construction picks which aggregate runs, so each instance always answers the same
 * kind of question.
 */
package app.usecase.calorie

import app.model.RangeDate
import app.repository.WorkoutProgressRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class CalorieSummaryUseCase(
    private val source: WorkoutProgressRepositoryImpl,
    dispatcher: CoroutineDispatcher,
    private val mode: Int,
) : ExerciseUseCase<RangeDate, Int>(dispatcher) {

    // Mode 0 sums the burned calories; any other mode gives the total workout time in minutes
    override suspend fun execute(parameters: RangeDate): Int {
        return when (mode) {
            0 ->
                source.dao.getTotalBurnedCalorie(
                    parameters.startDate.julianDayNumber,
                    parameters.endDate.julianDayNumber,
                )

            else -> {
                val seconds =
                    source.dao.getTotalWorkoutSeconds(
                        parameters.startDate.julianDayNumber,
                        parameters.endDate.julianDayNumber,
                    )
                // Integer division drops partial minutes: 150 seconds gives 2, and anything under
                // 60 seconds gives 0.
                seconds / 60
            }
        }
    }

    /** The time chart's total of a range (minutes). */
    suspend fun getTotalTimeInRange(parameters: RangeDate) = invoke(parameters)
}
