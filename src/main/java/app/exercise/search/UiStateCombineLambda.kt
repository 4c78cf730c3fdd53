/*
 * Packs the latest query, exercise list and action into one SearchExercisesUiState. Its
 * three-argument suspend signature matches the transform shape that kotlinx combine takes for
 * three flows.
 */
package app.exercise.search

import com.calnotro.ir.feature.exercise.search.SearchExercisesActions
import com.calnotro.ir.model.Exercise

class UiStateCombineLambda :
    suspend (String, List<Exercise>, SearchExercisesActions?) -> SearchExercisesUiState {
    override suspend fun invoke(
        query: String,
        exercises: List<Exercise>,
        actions: SearchExercisesActions?
    ) = SearchExercisesUiState(
        query = query,
        exercises = exercises,
        actions = actions
    )
}
