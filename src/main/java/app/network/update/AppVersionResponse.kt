/*
 * Serializable record of one app release: name, numeric version, forced-update flag, optional
 * message and id, download link and OS.
 */
package app.network.update

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppVersionResponse(
    val versionName: String,
    val version: Int,
    val forceUpdate: Boolean,
    val message: String?,
    val id: Int?,
    val downloadLink: String,
    val OS: String?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("updated_at")
    val updatedAt: String?,
) {
    companion object
}
