/*
 * Flat row of workout display fields together with a progress value.
 */
package app.course.model

data class WorkoutWithProgressEntity(
    val id: Int,
    val title: String,
    val order: Float,
    val imageUrl: String,
    val isFree: Boolean,
    val progress: Float
)
