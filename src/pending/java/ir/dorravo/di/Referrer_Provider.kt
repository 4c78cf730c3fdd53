/*
 * Returns the referrer component's Referrer per call; throws when that component is unregistered.
 */
package ir.dorravo.di

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.referrer.Referrer

object Referrer_Provider : Provider<Referrer> {

    override fun get(): Referrer {
        return MetrixComponentDependencies.referrerComponent.referrer()
    }

}
