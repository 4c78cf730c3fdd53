/*
 * Starts the player when the captured state has music enabled and the player is not already
 * playing.
 */
package app.exercise

import player.PlayerState

public class StopPlayerIfPlaying(
    private val uiState: ExerciseFlowUiState,
    private val player: PlayerState,
) : () -> Unit {
    override fun invoke() {
        if (uiState.isMusicPlay) {
            if (!player.isPlaying()) {
                player.play()
            }
        }
    }
}
