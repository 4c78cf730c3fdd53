/*
 * Immutable state for the exercise search screen.
 */
package app.exercise.search

import com.calnotro.ir.feature.exercise.search.SearchExercisesActions
import com.calnotro.ir.model.Exercise

data class SearchExercisesUiState(
    val query: String = "",
    val exercises: List<Exercise> = emptyList(),
    val actions: SearchExercisesActions? = null
) {
    /**
     * Non-null only when the pending action is ShowExercise; any other action, or none, gives
     * null.
     */
    val selectedExercise: Exercise? get() = (actions as? SearchExercisesActions.ShowExercise)?.exercise
}
