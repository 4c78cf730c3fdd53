/*
 * Reusable click action: resumes the video player, then runs the restart callback.
 */
package app.exercise.timer

import player.PlayerState

class PlayerRestartAction(
    private val videoPlayerState: PlayerState,
    private val onRestart: () -> Unit
) : () -> Unit {
    override fun invoke() {
        videoPlayerState.play()
        onRestart()
    }
}
