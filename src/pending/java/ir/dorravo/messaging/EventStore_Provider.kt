/*
 * Creates the EventStore on the first call from the config, Moshi and Context providers, and
 * returns that same instance on every later call.
 */
package ir.dorravo.messaging

import ir.dorravo.di.Context_Provider
import ir.dorravo.di.MetrixMoshi_Provider
import ir.dorravo.internal.MetrixConfig_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object EventStore_Provider : Provider<EventStore> {
    private lateinit var instance: EventStore

    override fun get(): EventStore {
        if (EventStore_Provider::instance.isInitialized.not()) {
            instance = EventStore(
                MetrixConfig_Provider.get(),
                MetrixMoshi_Provider.get(),
                Context_Provider.get(),
            )
        }
        return EventStore_Provider.instance
    }
}
