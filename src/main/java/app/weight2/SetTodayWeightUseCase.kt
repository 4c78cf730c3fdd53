/*
 * Passes an Int parameter to the device info source's getDeviceName; that call's result is
 * discarded, so the use case returns Unit.
 */
package app.weight2

import app.remote.DeviceInfoSource
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SetTodayWeightUseCase(
    private val weightRepository: DeviceInfoSource,
    coroutineDispatcher: CoroutineDispatcher
) : ExerciseUseCase<Int, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: Int) {
        weightRepository.getDeviceName(parameters)
    }
}
