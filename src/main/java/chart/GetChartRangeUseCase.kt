package chart

import app.model.RangeDate
import app.repository.WorkoutProgressRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** The total of a range over the done levels: burned calories (kind 0) or workout minutes (kind 1). */
class GetChartRangeUseCase(
    private val repository: WorkoutProgressRepositoryImpl,
    dispatcher: CoroutineDispatcher,
    private val kind: Int,
) : ExerciseUseCase<RangeDate, Int>(dispatcher) {
    override suspend fun execute(param: RangeDate): Int {
        val start = param.startDate.julianDayNumber
        val end = param.endDate.julianDayNumber
        return if (kind == 0) repository.subscriptions.getBurnedCalories(start, end)
        else repository.subscriptions.getWorkoutTime(start, end) / 60
    }

    /** The time chart's total of a range (minutes). */
    suspend fun getTotalTimeInRange(param: RangeDate) = invoke(param)
}
