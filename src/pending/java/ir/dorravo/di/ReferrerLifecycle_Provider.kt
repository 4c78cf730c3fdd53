/*
 * Returns the referrer component's ReferrerLifecycle on each call; throws if that component was
 * never registered.
 */
package ir.dorravo.di

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.referrer.internal.ReferrerLifecycle

object ReferrerLifecycle_Provider : Provider<ReferrerLifecycle> {

    override fun get(): ReferrerLifecycle {
        return MetrixComponentDependencies.referrerComponent.referrerLifecycle()
    }
}
