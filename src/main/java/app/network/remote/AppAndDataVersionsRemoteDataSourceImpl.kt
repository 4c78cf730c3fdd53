/*
 * Fetches version information for the app and its data from the version API, passes the response
 * through unwrap and returns its data field.
 */
package app.network.remote

import app.network.api.VersionApi
import app.network.update.AppAndDataVersionsResponse

internal class AppAndDataVersionsRemoteDataSourceImpl(
    private val remoteService: VersionApi,
) : AppAndDataVersionsRemoteDataSource {
    override suspend fun getAppAndDataVersionsResponse(): AppAndDataVersionsResponse =
        remoteService.getVersionInfo().unwrap().data
}
