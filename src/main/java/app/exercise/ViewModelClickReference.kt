/*
 * A callback that runs exitExercise for the view model inside viewModelScope, so the work is
 * cancelled when the view model is cleared.
 */
package app.exercise

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import kotlinx.coroutines.launch

internal class ViewModelClickReference(
    private val viewModel: ExercisesFlowViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.viewModelScope.launch {
            exitExercise(viewModel)
        }
    }
}
