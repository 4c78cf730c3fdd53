/*
 * Lets the exercise-click handler be passed around as an ordinary function object; each call
 * forwards the tapped exercise unchanged to the view model.
 */
package app.exercise.search

import com.calnotro.ir.exercise.presentations.search.SearchExercisesViewModel
import com.calnotro.ir.model.Exercise

/**
 * Function reference for `(Exercise) -> Unit` mirroring
 * `viewModel::onExerciseClick`.
 */
class ExerciseClickReference(
    private val viewModel: SearchExercisesViewModel
) : (Exercise) -> Unit {
    override fun invoke(exercise: Exercise) = viewModel.onExerciseClick(exercise)
}
