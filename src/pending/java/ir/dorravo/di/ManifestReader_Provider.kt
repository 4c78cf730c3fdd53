/*
 * Returns the internal component's ManifestReader on each call; throws if that component was never
 * registered.
 */
package ir.dorravo.di

import ir.dorravo.internal.utils.common.ManifestReader
import ir.dorravo.internal.utils.common.di.Provider

object ManifestReader_Provider : Provider<ManifestReader> {

    override fun get(): ManifestReader {
        return MetrixComponentDependencies.metrixInternalComponent.manifestReader()
    }

}
