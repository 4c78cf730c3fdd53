/*
 * Loads the exercise's animation into the player and starts it from a paused state.
 */
package app.exercise.timer

import com.calnotro.ir.model.Exercise
import player.PlayerState

internal suspend fun GetReadyAnimationSetup(player: PlayerState, exercise: Exercise) {
    player.pause()
    player.setUrl(exercise.animationUrl)
    player.togglePlayPause()
}
