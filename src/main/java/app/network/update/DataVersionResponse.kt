/*
 * Serializable record of one published data resource version, where id, version, resource and
 * published_at are required and both timestamps may be null.
 */
package app.network.update

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataVersionResponse(
    val id: Int,
    val version: Int,
    val resource: String,
    @SerialName("published_at")
    val publishedAt: String,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("updated_at")
    val updatedAt: String?
) {
    companion object
}
