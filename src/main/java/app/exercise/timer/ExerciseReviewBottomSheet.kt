package app.exercise.timer

import app.muscle.ExerciseDetailScreen
import player.PlayerState
import com.calnotro.ir.model.Exercise
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExerciseReviewBottomSheet(
    sheetState: SheetState,
    playerState: PlayerState,
    exercise: Exercise,
    scrollState: ScrollState,
    onCloseExerciseClick: () -> Unit,
) {
    LaunchedEffect(exercise.animationUrl) {
        playerState.pause()
        playerState.setUrl(exercise.animationUrl)
        playerState.play()
    }

    ExerciseDetailScreen(
        modifier = Modifier.fillMaxSize(1f),
        exercise = exercise,
        scrollState = scrollState,
        playerState = playerState,
        sheetIsOpen = sheetState.currentValue != SheetValue.Hidden,
        sheetIsExpanded = sheetState.targetValue == SheetValue.Expanded,
        onCloseClick = onCloseExerciseClick,
    )
}
