/*
 * Returns the internal component's MetrixMoshi per call; throws when that component is
 * unregistered.
 */
package ir.dorravo.di

import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.utils.common.di.Provider

object MetrixMoshi_Provider : Provider<MetrixMoshi> {

    override fun get(): MetrixMoshi {
        return MetrixComponentDependencies.metrixInternalComponent.metrixMoshi()
    }

}
