/*
 * Creates a single ParcelStamper on the first call and returns that same instance afterwards.
 */
package ir.dorravo.messaging

import ir.dorravo.internal.utils.common.di.Provider

internal object ParcelStamper_Provider : Provider<ParcelStamper> {
    private lateinit var instance: ParcelStamper

    override fun get(): ParcelStamper {
        if(ParcelStamper_Provider::instance.isInitialized.not()) {
            instance = ParcelStamper()
        }
        return ParcelStamper_Provider.instance
    }
}
