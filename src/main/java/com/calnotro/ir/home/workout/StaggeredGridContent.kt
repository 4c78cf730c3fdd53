/*
 * Fills a lazy staggered grid with one WorkoutItem per workout in the UI state. Each item is keyed
 * by workout id and wired to the click callback with its own workout.
 */
package com.calnotro.ir.home.workout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import app.model.Workout
import com.calnotro.ir.workout.ui.WorkoutItem
import workout.ui.WorkoutsUiState

@OptIn(ExperimentalFoundationApi::class)
class StaggeredGridContent(
    private val state: WorkoutsUiState,
    private val onWorkoutClick: (Workout) -> Unit,
) : Function1<LazyStaggeredGridScope, Unit> {

    override fun invoke(gridScope: LazyStaggeredGridScope) {
        // Shared by every item lambda: it starts true and is cleared after an item's content runs,
        // so only the item composed first gets isFirst = true.
        var isFirstItem = true
        val items = state.workouts
        with(gridScope) {
            itemsIndexed(
                items = items,
                key = WorkoutItemKeyFunction,
            ) { _, workout ->
                WorkoutItem(
                    workout = workout,
                    isFirst = isFirstItem,
                    onClick = ItemClickAction(onWorkoutClick, workout)
                )
                isFirstItem = false
            }
        }
    }

}
