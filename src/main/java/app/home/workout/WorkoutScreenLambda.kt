/*
 * Composable content that draws LevelSelector with the stored onSelect callback. That callback
 * takes a number and a TrainingLevel, the same shape used by the workout type actions.
 */
package app.home.workout

import com.calnotro.ir.home.main.LevelSelector
import androidx.compose.runtime.Composable
import app.model.TrainingLevel

internal class WorkoutScreenLambda(
    private val changed: Int,
    private val onSelect: (Int, TrainingLevel) -> Unit,
) {

    @Composable operator fun invoke() {
        LevelSelector(
            onSelect,
        )
    }
}
