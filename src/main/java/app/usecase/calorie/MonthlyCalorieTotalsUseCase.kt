/*
 * Returns twelve burned calorie totals, one for each month number from 0 to 11, built from the
 * DAO's monthly totals for the range.
 */
package app.usecase.calorie

import app.model.MonthlyBurnedCalorie
import app.model.RangeDate
import app.repository.WorkoutProgressRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class MonthlyCalorieTotalsUseCase(
    private val source: WorkoutProgressRepositoryImpl,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<RangeDate, List<MonthlyBurnedCalorie>>(dispatcher) {
    override suspend fun execute(parameters: RangeDate): List<MonthlyBurnedCalorie> {
        val kotlinMpLogs =
            source.dao.getMonthlyBurnedCalories(
                parameters.startDate.julianDayNumber,
                parameters.endDate.julianDayNumber,
            )
        // If two rows share a month number, the later row wins.
        val logMap = kotlinMpLogs.associateBy { it.persianMonthNumber }
        // Months with no row get 0, and rows outside 0 to 11 are dropped; rows for months 2 and 5
        // give twelve entries that are zero except at 2 and 5.
        val allMonths =
            (0..11).map { month ->
                MonthlyBurnedCalorie(
                    monthNumber = month,
                    totalBurnedCalorie = logMap[month]?.totalBurnedCalorie ?: 0,
                )
            }
        return allMonths
    }
}
