/*
 * Workout listing with sort order, category, optional level count and tags, and a lock flag.
 */
package app.model

data class Workout(
    val id: Int,
    val title: String,
    val description: String,
    val order: Float,
    val type: WorkoutCategory,
    val imageUrl: String,
    val levelCount: Int?,
    val firstTag: Tag?,
    val secondTag: Tag?,
    val isLock: Boolean,
)
