/*
 * Exposes two Int Flows, a non-suspending call by id that returns nothing, a RangeDate query
 * returning a WeightLogFlow, and suspending RangeDate calls returning WeightStats or a list of
 * MonthlyAverageWeightLog.
 */
package app.remote

import app.model.RangeDate
import app.model.WeightStats
import app.repository.WeightLogFlow
import app.model.MonthlyAverageWeightLog
import kotlinx.coroutines.flow.Flow

interface DeviceInfoSource {
    fun getDeviceCount(): Flow<Int>
    fun getDeviceId(): Flow<Int>
    fun getDeviceName(id: Int)
    fun getDeviceStatus(id: RangeDate): WeightLogFlow
    suspend fun registerDevice(input: RangeDate): WeightStats
    suspend fun syncDevice(input: RangeDate): List<MonthlyAverageWeightLog>
}
