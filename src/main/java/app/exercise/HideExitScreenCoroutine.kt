/*
 * Suspends while emitting false to the view model's exit screen state.
 */
package app.exercise

import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel

internal class HideExitScreenCoroutine(private val viewModel: ExercisesFlowViewModel) {
    suspend fun hide() {
        viewModel.exitScreenState.emit(false)
    }
}
