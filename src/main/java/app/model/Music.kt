/*
 * Describes one audio track by id, URI and optional title and artist.
 */
package app.model

data class Music(
    val id: Int,
    val title: String?,
    val artist: String?,
    val uri: String
)
