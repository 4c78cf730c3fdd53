/*
 * Sets the view model's exit-screen state to true; nothing here actually suspends.
 */
package app.exercise

import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel

internal class OnCloseExerciseClickCoroutine(private val viewModel: ExercisesFlowViewModel) {
    suspend operator fun invoke() {
        viewModel.exitScreenState.value = true
    }
}
