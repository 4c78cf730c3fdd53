/*
 * Wraps the shared exercise detail page for the player's bottom sheet, hiding its back button and
 * routing taps to an expansion request.
 */
package app.exercise.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.muscle.ExerciseDetailScreen
import com.calnotro.ir.model.Exercise
import player.PlayerState

/** The exercise's sheet content: its detail page (with the animation when [showAnimation]); a tap expands a collapsed sheet. */
@Composable
fun ExerciseContentBottomSheet(
    exerciseVal: Exercise,
    scaffoldStateVal: ScrollState,
    playerVal: PlayerState,
    showAnimation: Boolean,
    isSheetExpandedVal: Boolean,
    onExpandRequestVal: () -> Unit,
) {
    // The click handler is enabled only while the sheet is collapsed, so taps on an expanded sheet
    // reach the page's own content. The navigation click asks for expansion too, not for
    // dismissal.
    ExerciseDetailScreen(
        modifier = Modifier.clickable(enabled = !isSheetExpandedVal, onClick = onExpandRequestVal),
        exercise = exerciseVal,
        scrollState = scaffoldStateVal,
        playerState = playerVal,
        showPlayer = showAnimation,
        showBackButton = false,
        onNavigationClick = onExpandRequestVal,
    )
}
