/*
 * Calls onReady only once the timer reports it is finished; otherwise does nothing.
 */
package app.exercise.timer

import app.timer.TimerState

internal suspend fun GetReadyCompletionHandler(
    state: TimerState,
    onReady: () -> Unit,
) {
    if (state.isFinished) {
        onReady()
    }
}
