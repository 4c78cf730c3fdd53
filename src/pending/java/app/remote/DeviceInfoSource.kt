package app.remote

import app.model.RangeDate
import app.model.WeightStats
import app.repository.WeightLogFlow
import java.io.Serializable
import pq.e_2

interface DeviceInfoSource {
    fun getDeviceCount(): e_2<Int>
    fun getDeviceId(): e_2<Int>
    fun getDeviceName(id: Int)
    fun getDeviceStatus(id: RangeDate): WeightLogFlow
    suspend fun registerDevice(input: RangeDate): WeightStats
    suspend fun syncDevice(input: RangeDate): Serializable
}
