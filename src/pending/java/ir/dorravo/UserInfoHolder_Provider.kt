/*
 * Builds a UserInfoHolder when the lateinit field is still unset and caches it for later calls;
 * building it fetches lifecycle, legacy patch and storage providers, so the referrer component
 * must already be registered.
 */
package ir.dorravo

import ir.dorravo.di.MetrixStorage_Provider
import ir.dorravo.internal.LegacySupportPatch_Provider
import ir.dorravo.internal.MetrixLifecycle_Provider
import ir.dorravo.internal.utils.common.di.Provider

object UserInfoHolder_Provider : Provider<UserInfoHolder> {
    private lateinit var instance: UserInfoHolder

    override fun get(): UserInfoHolder {
        return if (::instance.isInitialized) instance else {
            instance = UserInfoHolder(
                MetrixLifecycle_Provider.get(),
                LegacySupportPatch_Provider.get(),
                MetrixStorage_Provider.get()
            )
            instance
        }
    }
}
