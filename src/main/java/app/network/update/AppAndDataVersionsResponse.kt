/*
 * Serializable payload pairing the app version list with the data version list.
 */
package app.network.update

import kotlinx.serialization.Serializable

@Serializable
data class AppAndDataVersionsResponse(
    val appVersions: List<AppVersionResponse>,
    val dataVersions: List<DataVersionResponse>
) {
    companion object
}
