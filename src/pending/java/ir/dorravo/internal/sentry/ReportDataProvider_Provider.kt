/*
 * Keeps one ReportDataProvider, built from the shared Context and DeviceInfoHelper on the first
 * get call and returned on every later call.
 */
package ir.dorravo.internal.sentry

import ir.dorravo.internal.di.Context_Provider
import ir.dorravo.internal.utils.common.DeviceInfoHelper_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object ReportDataProvider_Provider : Provider<ReportDataProvider> {
    private var instance: ReportDataProvider? = null

    override fun get(): ReportDataProvider {
        if (instance == null) {
            instance = ReportDataProvider(
                Context_Provider.get(),
                DeviceInfoHelper_Provider.get()
            )
        }
        // The null check above ensures instance is set here.
        return instance!!
    }
}
