/*
 * Returns the internal component's ApplicationInfoHelper on each call without caching; throws if
 * that component was never registered.
 */
package ir.dorravo.di

import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.di.Provider

object ApplicationInfoHelper_Provider : Provider<ApplicationInfoHelper> {

    override fun get(): ApplicationInfoHelper {
        return MetrixComponentDependencies.metrixInternalComponent.applicationInfoHelper()
    }

}
