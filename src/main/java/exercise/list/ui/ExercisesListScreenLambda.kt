/*
 * Composable entry that renders ExercisesScreen with the back callback, the exercise-click
 * callback and the view model given at construction, so each call draws the same screen wiring.
 */
package exercise.list.ui

import com.calnotro.ir.feature.exercise.list.ExercisesScreen
import com.calnotro.ir.feature.exercise.list.ExercisesViewModel
import androidx.compose.runtime.Composable

class ExercisesListScreenLambda(
    private val onBack: () -> Unit,
    private val onExerciseClick: (Int) -> Unit,
    private val viewModel: ExercisesViewModel,
    private val changed: Int,
    private val defaultMask: Int
) {
    @Composable operator fun invoke() {
        ExercisesScreen(
            onBack, onExerciseClick,
            viewModel
        )
    }
}
