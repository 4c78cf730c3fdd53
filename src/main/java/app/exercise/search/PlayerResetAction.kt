/*
 * Callback that only pauses the given player when invoked.
 */
package app.exercise.search

import player.PlayerState

class PlayerResetAction(
    private val player: PlayerState
) : () -> Unit {
    override fun invoke() {
        player.pause()
    }
}
