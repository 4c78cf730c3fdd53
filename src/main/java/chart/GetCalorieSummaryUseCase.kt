package chart

import app.course.model.MonthlyAverageBurnedEntity
import app.model.RangeDate
import app.repository.WorkoutProgressRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** A range's burned calories per Persian month: one entry for each month 0..11, 0 where none was burned. */
class GetCalorieSummaryUseCase(
    private val repository: WorkoutProgressRepositoryImpl,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<RangeDate, List<MonthlyAverageBurnedEntity>>(dispatcher) {
    override suspend fun execute(param: RangeDate): List<MonthlyAverageBurnedEntity> {
        val byMonth = repository.subscriptions
            .getMonthlyBurnedCalories(param.startDate.julianDayNumber, param.endDate.julianDayNumber)
            .associateBy { it.persianMonthNumber }
        return (0..11).map { MonthlyAverageBurnedEntity(it, byMonth[it]?.totalBurnedCalorie ?: 0) }
    }
}
