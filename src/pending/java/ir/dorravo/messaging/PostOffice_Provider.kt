/*
 * Supplies a single shared PostOffice, built on the first get() call from the instances returned
 * by the other providers.
 */
package ir.dorravo.messaging

import ir.dorravo.UserInfoHolder_Provider
import ir.dorravo.di.Context_Provider
import ir.dorravo.di.MetrixGlobalLifecycle_Provider
import ir.dorravo.di.MetrixMoshi_Provider
import ir.dorravo.di.MetrixStorage_Provider
import ir.dorravo.di.ReferrerLifecycle_Provider
import ir.dorravo.di.ServerConfig_Provider
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.network.NetworkCourier_Provider

internal object PostOffice_Provider : Provider<PostOffice> {
    private lateinit var instance: PostOffice

    override fun get(): PostOffice {
        // Construction runs only on the first call, and later calls return the same instance, so
        // the throttler subscriptions and the event restore in PostOffice's init happen once.
        if (!::instance.isInitialized) {
            instance = PostOffice(
                EventStore_Provider.get(),
                ParcelStamper_Provider.get(),
                ServerConfig_Provider.get(),
                NetworkCourier_Provider.get(),
                UserInfoHolder_Provider.get(),
                Context_Provider.get(),
                MetrixGlobalLifecycle_Provider.get(),
                ReferrerLifecycle_Provider.get(),
                MetrixStorage_Provider.get(),
                MetrixMoshi_Provider.get()
            )
        }
        return instance
    }
}
