package exercise.list.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.exercise.ui.ExerciseCard
import com.calnotro.ir.feature.exercise.list.ExerciseClickHandler
import com.calnotro.ir.model.Exercise

/** A row of the level's exercise list; a tap opens the exercise's sheet. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ExerciseItemsContent(
    exercises: List<Exercise>,
    index: Int,
    onItemClick: (Int) -> Unit,
    changed: Int,
) {

        val exercise = exercises[index]
        val onClick = remember(index,onItemClick,){ExerciseClickHandler(index, onItemClick)}
        ExerciseCard(exercise, onClick)
}
