/*
 * Switches the sound player to the clock tick sound when the timer shows exactly five seconds
 * left.
 */
package app.exercise.timer

import app.timer.TimerState
import player.PlayerState

internal suspend fun clockTickContinuation(
    player: TimerState,
    soundPlayer: PlayerState
) {
    if (player.remainingSeconds.intValue == 5) {
        soundPlayer.pause()
        soundPlayer.setUrl("file:///android_asset/helper_sounds/clock_tik_tok.mp3")
        soundPlayer.play()
    }
}
