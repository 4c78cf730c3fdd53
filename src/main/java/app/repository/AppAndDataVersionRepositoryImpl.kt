/*
 * Keeps the app version and the list of data versions in local stores and fetches both from a
 * remote source. The read methods return lazily built flows over the stores. The save methods turn
 * model objects into store builders and write them through updateData. fetchRemoteConfig only
 * filters and converts the remote response and writes nothing, so its results reach the stores
 * only if a caller passes them to saveVersion or saveItems.
 */
package app.repository

import app.config.AppConstants
import app.network.remote.AppAndDataVersionsRemoteDataSource
import app.model.AppAndDataVersions
import app.model.DataVersion
import app.remote.AppVersionRepository
import app.util.DateUtils
import app.version.store.AppVersionStore
import app.version.store.setAppVersion
import com.calnotro.ir.datastore.DataVersions
import com.calnotro.ir.model.AppVersion
import datastore.dataversions.DataVersionsDataSource
import datastore.dataversions.SetDataVersionsLambda
import kotlinx.coroutines.flow.Flow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppAndDataVersionRepositoryImpl(
    private val dataVersionsStore: DataVersionsDataSource,
    private val appVersionStore: AppVersionStore,
    private val appAndDataVersionsRemoteDataSource: AppAndDataVersionsRemoteDataSource
) : AppVersionRepository {

    /**
     * Every call returns the same flow instance, which is built on first access from the store's
     * lazy value.
     */
    override fun getItems(): Flow<List<DataVersion>> = dataVersionsFlow

    /**
     * Being lazy, versionsLazy.value is not read until getItems is first called.
     */
    private val dataVersionsFlow: Flow<List<DataVersion>> by lazy {
        StoredDataVersionFlow(dataVersionsStore.versionsLazy.value)
    }

    override fun getVersion(): Flow<AppVersion> = appVersionFlow

    private val appVersionFlow: Flow<AppVersion> by lazy {
        AppVersionFlow(appVersionStore.lazyVersion.value)
    }

    /**
     * Each DataVersion becomes a store entry whose publishedAt epoch-millis value is written as
     * "yyyy-MM-dd HH:mm:ss" text in the JVM default time zone, using US locale digits.
     */
    override suspend fun saveItems(items: List<DataVersion>) {
        val dataVersions = DataVersions.newBuilder().apply {
            addAllDataVersions(items.map {
                DataVersions.DataVersion.newBuilder().setId(it.id)
                    .setVersion(it.version)
                    .setResource(it.resource)
                    .setPublishedAt(
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.US
                        ).format(Date(it.publishedAt))
                    )
                    .build()
            })
        }.build()
        // The built message is handed to the store through SetDataVersionsLambda inside
        // updateData, which runs the write as one transaction.
        dataVersionsStore.dataStore.updateData(SetDataVersionsLambda(dataVersions))
    }


    /**
     * Calls the remote source once and turns the response into two filtered model lists, and a
     * failed call propagates to the caller.
     */
    override suspend fun fetchRemoteConfig(): AppAndDataVersions {
        val res = appAndDataVersionsRemoteDataSource.getAppAndDataVersionsResponse()
        val appVersions = res.appVersions.mapNotNull {
            // Keeps only android entries that are not older than the installed build, so with a
            // VERSION_CODE of 40, entries 39 are dropped while 40 and 41 are kept.
            if (it.OS == "android" && it.version >= AppConstants.VERSION_CODE)
                AppVersion(it.versionName,it.version,it.forceUpdate,it.message)
            else null
        }.sortedWith(AppVersionComparator())
        val dataVersions = res.dataVersions.mapNotNull {
            // Only entries whose resource is "bundle" and whose version is exactly 3 are kept, and
            // their publishedAt text is parsed by DateUtils.
            if (it.resource == "bundle" && it.version == 3) DataVersion(
                it.id,
                it.version,
                DateUtils.parseDateTime(it.publishedAt),
                it.resource
            ) else null
        }
        // Either list is empty when no remote entry passes its filter.
        return AppAndDataVersions(appVersions,dataVersions)
    }

    override suspend fun saveVersion(version: AppVersion) {
        // A null update message is stored as an empty string.
        val p = com.calnotro.ir.datastore.AppVersion.newBuilder()
            .setVersion(version.version)
            .setVersionName(version.versionName)
            .setForceUpdate(version.isForceUpdate)
            .setUpdateMessage(version.updateMessage ?: "")
            .build()
        appVersionStore.dataStore.updateData { setAppVersion(p) }
    }


}
