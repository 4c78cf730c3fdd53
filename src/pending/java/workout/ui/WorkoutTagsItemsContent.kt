/*
 * Draws one cell of a lazy workout grid: the index picks a workout, and a WorkoutCard shows its
 * fields, animates position changes with a medium-low-stiffness spring, and reports taps through
 * ItemClickAction carrying that workout.
 */
package workout.ui

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.emptystate.WorkoutCard
import app.model.Workout
import com.calnotro.ir.home.workout.ItemClickAction

private class WorkoutTagsItemsContent(
    val tags: List<Workout>,
    private val workoutsState: WorkoutsUiState,
    private val onWorkoutClick: (Workout) -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyGridItemScope, index: Int, composer: Composer, p4: Int) {
        val workout = tags[index]
        // Middle means neither first nor last of workoutsState.workouts: with 5 workouts, indexes
        // 1 to 3 are middle while 0 and 4 are not, and a single workout is never middle.
        val isMiddleItem = index != 0 && index != workoutsState.workouts.size.minus(1)
        WorkoutCard(
            modifier = with(p1) {
                Modifier.animateItemPlacement(
                    spring(
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = IntOffset.VisibilityThreshold
                    )
                )
            },
            workoutType = workout.type,
            title = workout.title,
            levelCount = workout.levelCount,
            isLocked = workout.isLock,
            imageUrl = workout.imageUrl,
            firstTag = workout.firstTag,
            secondTag = workout.secondTag,
            isMiddleItem = isMiddleItem,
            onClick = ItemClickAction(onWorkoutClick, workout)
        )

    }

}
