/*
 * Fetches Lifecycle from the registered lifecycle component per call; throws if unregistered.
 */
package ir.dorravo.di

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.lifecycle.Lifecycle

object Lifecycle_Provider : Provider<Lifecycle> {

    override fun get(): Lifecycle{
        return MetrixComponentDependencies.lifecycleComponent.lifecycle()
    }

}
