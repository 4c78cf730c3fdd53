/*
 * Pauses the player only when the captured state has music playing; otherwise it does nothing.
 */
package app.exercise

import player.PlayerState

internal class ShowExitScreenAction(
    private val uiState: ExerciseFlowUiState,
    private val player: PlayerState,
) : () -> Unit {
    override fun invoke() {
        if (uiState.isMusicPlay) {
            player.pause()
        }
    }
}
