package ir.dorravo.messaging

import ir.dorravo.UserConfiguration_Provider
import ir.dorravo.di.ServerConfig_Provider
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.session.LastSessionHolder_Provider
import ir.dorravo.session.SessionIdProvider_Provider
import ir.dorravo.utils.NetworkInfoHelper_Provider

/**
 * Creates a single EventCourier on the first get and returns that same instance on every later
 * call. Each constructor dependency is pulled from its own provider in the order the constructor
 * expects.
 */
internal object EventCourier_Provider  : Provider<EventCourier> {
    private lateinit var instance: EventCourier

    override fun get(): EventCourier {
         // The isInitialized check on the lateinit field makes construction happen only when the
         // field is still unset.
         if (!::instance.isInitialized) {
             instance = EventCourier(
                 PostOffice_Provider.get(),
                 SessionIdProvider_Provider.get(),
                 ServerConfig_Provider.get(),
                 UserConfiguration_Provider.get(),
                 LastSessionHolder_Provider.get(),
                 NetworkInfoHelper_Provider.get()
             )
         }
        return instance
    }
}
