package app.weight2

import app.model.MonthlyAverageWeightLog
import app.model.RangeDate
import app.remote.DeviceInfoSource
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** A range's average weight of each Persian month: one entry for each month 0..11, 0 where nothing was logged. */
class WeightLogFlowUseCase(
    private val weightRepository: DeviceInfoSource,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<RangeDate, List<MonthlyAverageWeightLog>>(dispatcher) {
    override suspend fun execute(param: RangeDate): List<MonthlyAverageWeightLog> = weightRepository.syncDevice(param)
}
