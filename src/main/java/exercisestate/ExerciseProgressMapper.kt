package exercisestate

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.calnotro.ir.exercise.presentations.ExerciseViewModel
import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.CoroutineDispatcher

/** The share of the level done with the current exercise, in percent, worked out on [dispatcher] (off the main thread). */
class ExerciseProgressMapper(
    private val dispatcher: CoroutineDispatcher,
    private val viewModel: ExerciseViewModel,
) : (List<Exercise>) -> LiveData<Int> {
    override fun invoke(exercises: List<Exercise>): LiveData<Int> {
        val index = viewModel.getExerciseIndex()
        return liveData(dispatcher) { emit(if (exercises.isEmpty()) 0 else (index + 1) * 100 / exercises.size) }
    }
}
