package exercise.list.ui

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.feature.exercise.list.ExercisesViewModel
import com.calnotro.ir.feature.exercise.list.StartExerciseCoroutine
import kotlinx.coroutines.launch

class StartExerciseFunction(private val viewModel: ExercisesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = StartExerciseCoroutine(viewModel))
    }
}
