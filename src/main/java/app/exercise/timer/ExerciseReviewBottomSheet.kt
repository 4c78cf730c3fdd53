/*
 * Shows an exercise's detail screen inside a modal bottom sheet and points the shared player at
 * that exercise's animation. The caller owns the sheet, player and scroll state and supplies the
 * close callback.
 */
package app.exercise.timer

import app.muscle.ExerciseDetailScreen
import player.PlayerState
import com.calnotro.ir.model.Exercise
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExerciseReviewBottomSheet(
    sheetState: ModalBottomSheetState,
    playerState: PlayerState,
    exercise: Exercise,
    scrollState: ScrollState,
    onCloseExerciseClick: () -> Unit,
) {
    // Reruns only when the animation URL changes, reloading the player by pausing, setting the URL
    // and playing, in that order.
    LaunchedEffect(exercise.animationUrl) {
        playerState.pause()
        playerState.setUrl(exercise.animationUrl)
        playerState.play()
    }

    // The player shows whenever the sheet isn't settled hidden, while the back button appears only
    // once the sheet targets Expanded.
    ExerciseDetailScreen(
        modifier = Modifier.fillMaxSize(1f),
        exercise = exercise,
        scrollState = scrollState,
        playerState = playerState,
        showPlayer = sheetState.currentValue != ModalBottomSheetValue.Hidden,
        showBackButton = sheetState.targetValue == ModalBottomSheetValue.Expanded,
        onNavigationClick = onCloseExerciseClick,
    )
}
