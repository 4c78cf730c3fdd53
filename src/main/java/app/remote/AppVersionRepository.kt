/*
 * Exposes the app version and a list of DataVersion items as Flows, saves each through a
 * suspending call, and fetches both together as AppAndDataVersions.
 */
package app.remote

import app.model.AppAndDataVersions
import app.model.DataVersion
import com.calnotro.ir.model.AppVersion
import kotlinx.coroutines.flow.Flow

interface AppVersionRepository {
    fun getVersion(): Flow<AppVersion>
    suspend fun saveVersion(appVersion: AppVersion)
    fun getItems(): Flow<List<DataVersion>>
    suspend fun saveItems(items: List<DataVersion>)
    suspend fun fetchRemoteConfig(): AppAndDataVersions
}
