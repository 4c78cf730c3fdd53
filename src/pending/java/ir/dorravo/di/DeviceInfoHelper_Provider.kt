/*
 * Returns the internal component's DeviceInfoHelper on each call; throws if that component was
 * never registered.
 */
package ir.dorravo.di

import ir.dorravo.internal.utils.common.DeviceInfoHelper
import ir.dorravo.internal.utils.common.di.Provider

object DeviceInfoHelper_Provider : Provider<DeviceInfoHelper> {

    override fun get(): DeviceInfoHelper {
        return MetrixComponentDependencies.metrixInternalComponent.deviceInfoHelper()
    }

}
