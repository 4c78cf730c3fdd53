/*
 * Returns the internal component's global lifecycle on every call; throws if that component was
 * never registered.
 */
package ir.dorravo.di

import ir.dorravo.internal.MetrixGlobalLifecycle
import ir.dorravo.internal.utils.common.di.Provider

object MetrixGlobalLifecycle_Provider : Provider<MetrixGlobalLifecycle> {

    override fun get(): MetrixGlobalLifecycle {
        return MetrixComponentDependencies.metrixInternalComponent.globalLifecycle()
    }

}
