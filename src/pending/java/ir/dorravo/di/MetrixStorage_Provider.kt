/*
 * Returns storage from the referrer component, not the internal one; throws if it is unregistered.
 */
package ir.dorravo.di

import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.utils.common.di.Provider

object MetrixStorage_Provider : Provider<MetrixStorage> {

    override fun get(): MetrixStorage {
        return MetrixComponentDependencies.referrerComponent.metrixStorage()
    }

}
