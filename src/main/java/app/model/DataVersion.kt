package app.model

/** A version of a data resource (the workout "bundle"); [publishedAt] in epoch milliseconds. */
data class DataVersion(
    val id: Int,
    val version: Int,
    val publishedAt: Long,
    val resource: String,
)
