/*
 * Fetches the server's app and data versions in one suspending call.
 */
package app.network.remote

import app.network.update.AppAndDataVersionsResponse

interface AppAndDataVersionsRemoteDataSource {
    suspend fun getAppAndDataVersionsResponse(): AppAndDataVersionsResponse
}
