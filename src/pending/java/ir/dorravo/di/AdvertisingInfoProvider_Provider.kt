/*
 * Returns the internal component's AdvertisingInfoProvider on each call, uncached; throws if that
 * component was never registered.
 */
package ir.dorravo.di

import ir.dorravo.internal.utils.common.AdvertisingInfoProvider
import ir.dorravo.internal.utils.common.di.Provider

object AdvertisingInfoProvider_Provider : Provider<AdvertisingInfoProvider> {
    override fun get(): AdvertisingInfoProvider {
        return MetrixComponentDependencies.metrixInternalComponent.advertisingInfoProvider()
    }
}
