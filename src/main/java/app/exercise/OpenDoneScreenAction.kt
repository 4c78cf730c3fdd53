/*
 * Launches the done screen coroutine in the view model's scope, passing it the launched
 * coroutine's scope.
 */
package app.exercise

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import kotlinx.coroutines.launch

public class OpenDoneScreenAction(
    private val viewModel: ExercisesFlowViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            OpenDoneScreenCoroutine(viewModel)(this)
        }
    }
}
