/*
 * Calls the device info source's syncDevice for a date range and returns its monthly average
 * weight logs as they are; the dispatcher is only handed to the base use case.
 */
package app.weight2

import app.model.MonthlyAverageWeightLog
import app.model.RangeDate
import app.remote.DeviceInfoSource
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SyncWeightLogUseCase(
    private val weightRepository: DeviceInfoSource,
    coroutineDispatcher: CoroutineDispatcher
) : ExerciseUseCase<RangeDate, List<MonthlyAverageWeightLog>>(coroutineDispatcher) {

    override suspend fun execute(parameters: RangeDate): List<MonthlyAverageWeightLog> {
        return weightRepository.syncDevice(parameters)
    }
}
