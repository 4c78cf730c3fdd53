/*
 * When exactly three seconds remain, swaps the player's track for a number clip in a randomly
 * chosen voice and starts it.
 */
package app.exercise.timer

import app.sound.SoundPaths
import app.timer.TimerState
import player.PlayerState

internal suspend fun GetReadyCountdownSound(
    player: PlayerState,
    state: TimerState,
) {
    if (state.remainingSeconds.intValue == 3) {
        player.pause()
        val gender = SoundPaths.genders.random()
        player.setUrl("file:///android_asset/helper_sounds/$gender/number.mp3")
        kotlinx.coroutines.delay(500)
        // The earlier pause() means this toggle starts the new clip.
        player.togglePlayPause()
    }
}
