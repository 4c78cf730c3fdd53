/*
 * Starts the exercise by launching startExerciseCoroutine in the view model's scope, so the work
 * is cancelled if that view model is cleared.
 */
package exercise.list.ui

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.feature.exercise.list.ExercisesViewModel
import com.calnotro.ir.feature.exercise.list.startExerciseCoroutine
import kotlinx.coroutines.launch

class StartExerciseFunction(private val viewModel: ExercisesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.startExerciseCoroutine() }
    }
}
