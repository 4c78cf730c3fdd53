/*
 * Lazily builds one shared AttributionManager, taking each dependency from its own provider on the
 * first get(). Every later call returns that same instance, so attribution state and its listener
 * are shared across callers.
 */
package ir.dorravo

import ir.dorravo.di.ApplicationInfoHelper_Provider
import ir.dorravo.di.MetrixStorage_Provider
import ir.dorravo.internal.MetrixLifecycle_Provider
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.messaging.EventCourier_Provider
import ir.dorravo.network.NetworkCourier_Provider
import ir.dorravo.session.MetrixAppLifecycleListener_Provider

internal object AttributionManager_Provider : Provider<AttributionManager> {

    private lateinit var instance: AttributionManager

    override fun get(): AttributionManager {
        // Only the first call constructs the instance, and this is the point where the dependency
        // providers are first asked for their objects.
        if (!::instance.isInitialized) {
            instance = AttributionManager(
                MetrixLifecycle_Provider.get(),
                NetworkCourier_Provider.get(),
                EventCourier_Provider.get(),
                ApplicationInfoHelper_Provider.get(),
                MetrixAppLifecycleListener_Provider.get(),
                MetrixStorage_Provider.get()
            )
        }
        return instance
    }
}
