/*
 * Shows the detail screen for one exercise inside a bottom sheet and keeps its animation player in
 * step with that exercise. When the animation URL changes, the player is reloaded and started
 * again. All other inputs pass straight through to ExerciseDetailScreen. The player is always
 * shown, while the back button appears only when the sheet is expanded.
 */
package app.exercise.list

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.muscle.ExerciseDetailScreen
import com.calnotro.ir.model.Exercise
import player.PlayerState

@Composable
fun ExercisesBottomSheetContent(
    exercise: Exercise,
    playerState: PlayerState,
    scrollState: ScrollState,
    expanded: Boolean,
    onNavigationClick: () -> Unit
) {
    // Restart playback whenever the shown exercise's animation changes.
    LaunchedEffect(exercise.animationUrl) {
        // Pausing first means the later toggle always acts from a paused state, whatever the
        // previous clip was doing.
        playerState.pause()
        playerState.setUrl(exercise.animationUrl)
        playerState.togglePlayPause()
    }

    val modifier = Modifier
        .fillMaxSize(1.0f)
        .padding(bottom = 40.dp)

    // showBackButton follows expanded, so a collapsed sheet hides the navigation control.
    ExerciseDetailScreen(
        modifier = modifier,
        exercise = exercise,
        scrollState = scrollState,
        playerState = playerState,
        showPlayer = true,
        showBackButton = expanded,
        onNavigationClick = onNavigationClick
    )
}
