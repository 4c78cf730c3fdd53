/*
 * Total and average workout time paired together as one summary.
 */
package app.model

data class WorkoutTimeStats(
    val totalWorkoutTime: Int,
    val averageWorkoutTime: Int,
)
