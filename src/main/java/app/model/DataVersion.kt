package app.model

import kotlinx.serialization.Serializable

/** A version of a data resource (the workout "bundle"); [publishedAt] in epoch milliseconds. */
@Serializable
data class DataVersion(
    val id: Int,
    val version: Int,
    val publishedAt: Long,
    val resource: String,
)
