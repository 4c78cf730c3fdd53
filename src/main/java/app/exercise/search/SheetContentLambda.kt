/*
 * Draws the sheet body from the shared selection state. With an exercise selected, it starts its
 * animation and passes the player, scroll state and sheet state on to the detail view. An expand
 * request becomes an OpenSheetAction.
 */
package app.exercise.search

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.exercise.content.ExerciseContentBottomSheet
import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.CoroutineScope
import player.PlayerState

/**
 * Bottom-sheet content: plays the animation of the selected exercise
 * and shows its details.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetContentLambda(
    private val exercisesState: MutableState<Exercise?>,
    private val scrollState: ScrollState,
    private val player: PlayerState,
    private val sheetState: SheetState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Reading the MutableState here subscribes this composable, so a new selection recomposes
        // it.
        val exercise = exercisesState.value
        // With no selection nothing is emitted and the sheet stays empty.
        if (exercise != null) {
            // Keyed on the exercise, the effect restarts only when a different exercise is
            // selected, not on every recomposition.
            LaunchedEffect(exercise, PlayAnimationEffect(player, exercise))
            ExerciseContentBottomSheet(
                exerciseVal = exercise,
                scaffoldStateVal = scrollState,
                playerVal = player,
                showAnimation = true,
                isSheetExpandedVal = sheetState.currentValue == SheetValue.Expanded,
                onExpandRequestVal = OpenSheetAction(scope, sheetState)
            )
        }
    }
}
