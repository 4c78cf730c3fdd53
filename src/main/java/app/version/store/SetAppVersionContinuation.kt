/*
 * Returns the given version unchanged, without touching any store.
 */
package app.version.store

import com.calnotro.ir.datastore.AppVersion

suspend fun setAppVersion(version: AppVersion) : AppVersion {
    return version
}
