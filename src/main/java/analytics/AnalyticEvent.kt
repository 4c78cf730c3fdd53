/*
 * Holds an event name, its string parameters and an optional Bundle of item fields.
 */
package analytics

import android.os.Bundle

data class AnalyticEvent(
    val type: String,
    val params: List<Param>,
    val bundle: Bundle? = null,
) {

    data class Param(
        val key: String,
        val value: String
    )

    /** A workout card was tapped in a list ([Source]). */
    data class WorkoutClicked(val workoutId: Int, val source: Source) {
        enum class Source { HOME_PAGE }
    }

    /** Where a workout's detail was opened from. */
    object WorkoutOpened {
        enum class EntryPoint { WORKOUT_IN_HOME_PAGE }
    }
}
