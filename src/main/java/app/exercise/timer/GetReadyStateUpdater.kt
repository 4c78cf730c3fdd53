/*
 * Makes the timer follow the first player's playback, then toggles the second player if autoStart
 * is set.
 */
package app.exercise.timer

import app.timer.TimerState
import player.PlayerState

internal suspend fun GetReadyStateUpdater(
    player: PlayerState,
    controller: PlayerState,
    state: TimerState,
    autoStart: Boolean,
) {
    if (player.isPlaying()) state.start() else state.pause()
    if (autoStart) {
        controller.togglePlayPause()
    }
}
