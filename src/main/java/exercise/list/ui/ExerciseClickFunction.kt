/*
 * Handles an exercise click by posting an OpenExercisesContentBottomSheet action into the view
 * model's loadingState, with the clicked id as its index.
 */
package exercise.list.ui

import com.calnotro.ir.feature.exercise.list.ExercisesAction
import com.calnotro.ir.feature.exercise.list.ExercisesViewModel

class ExerciseClickFunction(
    private val viewModel: ExercisesViewModel
) : (Int) -> Unit {

        override fun invoke(exerciseId: Int) {
            viewModel.loadingState.value = (ExercisesAction.OpenExercisesContentBottomSheet(index = exerciseId))
        }
}
