package app.remote

import app.model.AppAndDataVersions
import app.model.DataVersion
import com.calnotro.ir.model.AppVersion
import pq.e_2

interface AppVersionRepository {
    fun getVersion(): e_2<AppVersion?>
    suspend fun saveVersion(appVersion: AppVersion)
    fun getItems(): e_2<List<DataVersion>>
    suspend fun saveItems(items: List<DataVersion>)
    suspend fun fetchRemoteConfig(): AppAndDataVersions?
}
