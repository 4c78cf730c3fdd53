/*
 * Supplies device memory, screen resolution and emulator status for crash reports. Memory values
 * come from the ActivityManager in one snapshot, taken on first access and reused afterward. If
 * taking the snapshot fails, all three memory getters return null.
 */
package ir.dorravo.internal.sentry

import android.app.ActivityManager
import android.content.Context

import ir.dorravo.internal.utils.EmulatorDetector
import ir.dorravo.internal.utils.common.DeviceInfoHelper

internal class ReportDataProvider(
    private val context: Context,
    private val deviceInfoHelper: DeviceInfoHelper
) {
    private val activityManager by lazy {
        context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    }
    private val deviceMemoryInfoModel by lazy {
        getDeviceMemoryInfo()
    }

    /**
     * If activityManager is null, getMemoryInfo is skipped and the new object's default field
     * values are returned.
     */
    private fun getDeviceMemoryInfo(): MemoryInfo? = try {
        val memInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memInfo)
        MemoryInfo(memInfo.totalMem, memInfo.availMem, memInfo.lowMemory)
    } catch (ex: Exception) {
        null
    }

    fun getDeviceFreeMemory() = deviceMemoryInfoModel?.free
    fun getDeviceTotalMemory() = deviceMemoryInfoModel?.total
    /**
     * Formats the screen size as width*height, e.g. 1080*1920.
     */
    fun getScreenResolution() = deviceInfoHelper.getScreenSize().run { x.toString() + "*" + y }
    fun isEmulator(): Boolean = EmulatorDetector.detectEmulator()
    fun isDeviceLowOnMemory() = deviceMemoryInfoModel?.lowMemory
}
