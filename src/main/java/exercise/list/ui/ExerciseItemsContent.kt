package exercise.list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.exercise.ui.ExerciseCard
import com.calnotro.ir.feature.exercise.list.ExerciseClickHandler
import com.calnotro.ir.model.Exercise

private class ExerciseItemsContent(
    private val exercises: List<Exercise>,
    private val onItemClick: (Int) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        index: Int,
        composer: Composer,
        p4: Int,
    ) {

        val exercise = exercises[index]
        val onClick = remember(index,onItemClick,){ExerciseClickHandler(index, onItemClick)}
        ExerciseCard(exercise, onClick)
    }

}
