/*
 * Turns a date range into a flow of weight-log resources by reading the device info source and
 * wrapping its raw list flow.
 */
package app.weight2

import core.result.Resource2 as Resource
import app.model.RangeDate
import app.model.WeightLog
import app.remote.DeviceInfoSource
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetWeightLogUseCase(
    private val weightRepository: DeviceInfoSource,
    coroutineDispatcher: CoroutineDispatcher
) : ProfileSource<RangeDate, List<WeightLog>>(coroutineDispatcher) {

    override fun createFlow(parameters: RangeDate): Flow<Resource<List<WeightLog>>> {
        val rawFlow = weightRepository.getDeviceStatus(parameters)
        // The mapper only emits successes; failures of the raw flow are thrown out of collect, not
        // turned into resources here.
        return WeightLogFlowMapper(inner = rawFlow)
    }
}
