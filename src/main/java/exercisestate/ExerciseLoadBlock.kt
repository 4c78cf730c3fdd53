package exercisestate

import com.calnotro.ir.exercise.presentations.ExerciseViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the level's exercises and workout into the older player's ViewModel when it is created. */
class ExerciseLoadBlock(private val viewModel: ExerciseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLevel()
}
