package com.calnotro.ir.feature.exercise.list

import androidx.compose.foundation.lazy.LazyListScope
import com.calnotro.ir.model.Exercise
import app.exercise.search.ExerciseItem
import kotlinx.collections.immutable.ImmutableList

class ExerciseListContent(
    val state: ExercisesUiState.Success,
    val onItemClick: (Int) -> Unit,
    val changed: Int,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            ExerciseListItem(uiState = state)
        }

        val itemsList: ImmutableList<Exercise> = state.exercises
        scope.items(
            count = itemsList.size,
            key = { index -> ExerciseIdKey(index, itemsList[index]) },
        ) { index: Int ->
            ExerciseItem(itemsList[index]) { ExerciseClickHandler(index, onItemClick)(itemsList[index]) }
        }
    }
}
