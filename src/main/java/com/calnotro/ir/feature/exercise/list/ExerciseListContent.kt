/*
 * Fills a LazyColumn for a loaded exercise list: first a single header item built from the whole
 * Success state, then one row per exercise, where each row gets the list, its index, the shared
 * click callback and the changed value.
 */
package com.calnotro.ir.feature.exercise.list

import androidx.compose.foundation.lazy.LazyListScope
import com.calnotro.ir.model.Exercise
import exercise.list.ui.ExerciseItemLambda
import exercise.list.ui.ExerciseItemsContent
import exercise.list.ui.ExerciseKeyLambda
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
        // When ExerciseIdKey.ID_KEY is null no key function is passed, so Compose keys these rows
        // by position.
        scope.items(
            count = itemsList.size,
            key = ExerciseIdKey.ID_KEY?.let { ExerciseItemLambda(it, itemsList) },
            contentType = ExerciseKeyLambda(itemsList)
        ) { index: Int ->
            ExerciseItemsContent(itemsList, index, onItemClick, changed)
        }
    }
}
