/*
 * Runs the close-exercise coroutine in the view model's scope, so it keeps running after the
 * calling composable leaves.
 */
package app.exercise

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import kotlinx.coroutines.launch

internal class ViewModelLaunchAction(private val viewModel: ExercisesFlowViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            OnCloseExerciseClickCoroutine(viewModel)()
        }
    }
}
