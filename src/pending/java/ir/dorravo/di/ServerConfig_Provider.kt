/*
 * Returns the internal component's ServerConfig on each call, uncached; throws if never
 * registered.
 */
package ir.dorravo.di

import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.utils.common.di.Provider

object ServerConfig_Provider : Provider<ServerConfig> {

    override fun get(): ServerConfig{
        return MetrixComponentDependencies.metrixInternalComponent.serverConfig()
    }

}
