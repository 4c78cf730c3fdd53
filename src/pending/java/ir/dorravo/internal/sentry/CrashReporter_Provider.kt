/*
 * Supplies a single lazily created CrashReporter, wiring it from the other providers on the first
 * get call and returning that same object on every later call.
 */
package ir.dorravo.internal.sentry

import ir.dorravo.internal.ServerConfig_Provider
import ir.dorravo.internal.di.Context_Provider
import ir.dorravo.internal.network.NetworkCourier_Provider
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider_Provider
import ir.dorravo.internal.utils.common.ApplicationInfoHelper_Provider
import ir.dorravo.internal.utils.common.DeviceInfoHelper_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object CrashReporter_Provider : Provider<CrashReporter> {
    private var instance: CrashReporter? = null

    override fun get(): CrashReporter {
        if (null == instance) {
            instance = CrashReporter(
                Context_Provider.get(),
                NetworkCourier_Provider.get(),
                ApplicationInfoHelper_Provider.get(),
                DeviceInfoHelper_Provider.get(),
                AdvertisingInfoProvider_Provider.get(),
                ReportDataProvider_Provider.get(),
                ServerConfig_Provider.get()
            )
        }
        // The null check above has assigned instance before this point, so the assertion holds.
        return instance!!
    }
}
