/*
 * Calls onFinished when state.isFinished becomes true; keying on the flag makes it fire once per
 * change to finished.
 */
package app.exercise.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.timer.TimerState

@Composable
internal fun RestExerciseAutoFinish(state: TimerState, onFinished: () -> Unit) {
    LaunchedEffect(state.isFinished) {
        if (state.isFinished) {
            onFinished()
        }
    }
}
