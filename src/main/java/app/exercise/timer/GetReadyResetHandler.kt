/*
 * If showReady is set, pauses both players and the timer; otherwise resumes only the first player.
 */
package app.exercise.timer

import app.timer.TimerState
import player.PlayerState

internal suspend fun GetReadyResetHandler(
    showReady: Boolean,
    player: PlayerState,
    controller: PlayerState,
    state: TimerState,
) {
    if (showReady) {
        player.pause()
        controller.pause()
        state.pause()
    } else {
        player.play()
    }
}
