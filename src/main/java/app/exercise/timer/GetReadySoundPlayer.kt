/*
 * Plays a random get-ready voice clip when the timer is stopped with exactly ten seconds
 * remaining.
 */
package app.exercise.timer

import app.sound.SoundPaths
import app.timer.TimerState
import player.PlayerState

internal suspend fun GetReadySoundPlayer(
    state: TimerState,
    player: PlayerState,
) {
    if (!state.isRunning && state.remainingSeconds.intValue == 10) {
        player.pause()
        val gender = SoundPaths.genders.random()
        val track = SoundPaths.readyTracks.random()
        // The path combines a randomly chosen voice folder with a randomly chosen track name.
        player.setUrl("file:///android_asset/helper_sounds/$gender/get_ready/$track")
        player.togglePlayPause()
    }
}
