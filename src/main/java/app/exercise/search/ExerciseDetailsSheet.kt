/*
 * Shows the chosen exercise in the search sheet and plays its animation from the first frame.
 */
package app.exercise.search

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.muscle.ExerciseDetailScreen
import com.calnotro.ir.model.Exercise
import player.PlayerState

/** The search's bottom sheet: the selected exercise's detail page, playing its animation. */
@Composable
fun ExerciseDetailsSheet(
    exercise: Exercise,
    playerState: PlayerState,
    scrollState: ScrollState,
    onDismiss: () -> Unit,
) {
    // Keyed on the exercise, this effect is cancelled and restarted whenever a different exercise
    // is selected. It plays the new one's animation.
    LaunchedEffect(exercise) { PlayAnimationEffect(playerState, exercise).invoke(this) }
    // Here the navigation click dismisses the sheet.
    ExerciseDetailScreen(
        exercise = exercise,
        scrollState = scrollState,
        playerState = playerState,
        showPlayer = true,
        showBackButton = false,
        onNavigationClick = onDismiss,
    )
}
