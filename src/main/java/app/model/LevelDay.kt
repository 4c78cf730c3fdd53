/*
 * Immutable pairing of a level day's id and title with its status.
 */
package app.model

data class LevelDay(
    val id: Int,
    val title: String,
    val status: LevelStatus,
)
