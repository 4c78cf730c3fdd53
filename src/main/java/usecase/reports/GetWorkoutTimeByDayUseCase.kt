/*
 * Returns twelve monthly workout totals for a date range. It queries the repository with the
 * range's julian day numbers and matches each record to an entry by its persianMonthNumber.
 */
package usecase.reports

import app.model.RangeDate
import app.model.TotalWorkoutTimeInMonth
import app.repository.WorkoutProgressRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher as b0_2
import app.usecase.ExerciseUseCase

class GetWorkoutTimeByDayUseCase(
    private val workoutRepository: WorkoutProgressRepositoryImpl,
    loggerFactory: b0_2

) : ExerciseUseCase<RangeDate, List<TotalWorkoutTimeInMonth>>(
    coroutineDispatcher = loggerFactory
) {
    override suspend fun execute(parameters: RangeDate): List<TotalWorkoutTimeInMonth> {
        return workoutRepository.subscriptions.getWorkoutTimeByMonth(
            parameters.startDate.julianDayNumber,parameters.endDate.julianDayNumber
        ).let {
            // associateBy keeps the last record for each month and drops month numbers outside
            // 0..11. For example, a month-3 record with a total of 150 yields entry 3 with 2,
            // because integer division by 60 truncates.
            list ->
            val resultMap = list.associateBy { it.persianMonthNumber }
            // One entry per month index 0..11, in minutes; 0 where no record exists
            (0..11).map { month ->
                TotalWorkoutTimeInMonth(month, resultMap[month]?.totalWorkoutTime?.div(60) ?: 0)
            }
        }
    }
}
